import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/*
 * Class provides methods to recursively copy a directory from one location 
 * to another.
 */
public class FileCopy {

	/**
	 * This Method takes a directory Object and lists the files and directories in it
	 * @param rootDir
	 *            - Java File Object representing the root of a copy function
	 * @param includeDirNames
	 *            - if true subdirectories are listed recursively
	 * @return ArrayList with File Objects of the source Directory
	 */
	public static ArrayList<File> listAllFiles(File rootDir, boolean includeDirNames) {

		ArrayList<File> result = new ArrayList<File>();

		try {
			// listFiles returns null when rootDir is not a readable directory. The resulting
			// exception is caught, so the list comes back empty.
			File[] fileList = rootDir.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				// Directories and plain files both go into the result, so copyTree copies the files too.
				if (fileList[i].isDirectory()) {
					if (includeDirNames == true) {
						// Each parent is added before its children, so copyTree creates every
						// directory before its subdirectories.
						result.add(fileList[i]);
						result.addAll(listAllFiles(fileList[i], includeDirNames));
					} else {
						result.add(fileList[i]);
					}

				} else {
					result.add(fileList[i]);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * This method takes a source directory and tries to copy all its contents
	 * to targetRoot.
	 * 
	 * @param sourceDir
	 *            - path of the top dir being copied
	 * @param targetRoot
	 *            - recursively copy source Dir content to this new dir
	 * @return - Boolean variable to indicate success of copy job. True equals
	 *         success, false equals failure.
	 */
	public static boolean copyTree(String sourceDir, String targetRoot) {

		boolean result;

		try {
			File source = new File(sourceDir);
			File root = new File(targetRoot);

			if (!source.exists() || !source.isDirectory()) {
				return false;
			}

			if (!root.exists() || !root.isDirectory()) {
				return false;
			}

			// The source folder's name is kept under the target. For example, source C:\a\hud with
			// targetRoot D:\out gives D:\out\hud.
			String targetRootName = root.getCanonicalFile() + File.separator
					+ source.getName();
			File target = new File(targetRootName);
			if (!target.exists()) {
				boolean st = target.mkdir();

				if (!st) {
					return false;
				}
			}

			ArrayList<File> fileNames = listAllFiles(source, true);
			result = true;

			for (File f : fileNames) {

				String fullName = f.getCanonicalPath();
				// The source prefix is cut from the canonical path. For example, C:\a\hud\scripts
				// with sourceDir C:\a\hud gives "scripts".
				int pos = fullName.indexOf(sourceDir);
				String subName = fullName.substring(pos + sourceDir.length()
						+ 1);

				String targetName = targetRootName + File.separator + subName;

				if (f.isDirectory()) {
					// if the "file" is directory
					// to be created it new
					File t = new File(targetName);
					if (!t.exists()) {
						boolean st = t.mkdir();
						if (!st) {
							return false;
						}
					}
				}
				else {
					boolean st = copyFile(f.getCanonicalPath(), targetName);
					if (!st) {
						return false;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}

		return result;
	}

	/**
	 * This method takes a source file and copies it to targetFile
	 * 
	 * @param sourceFile
	 *            - path of the file being copied
	 * @param targetFile
	 *            - path of the target file
	 * @return - Boolean variable to indicate success of copy job. True equals
	 *         success, false equals failure.
	 */
	public static boolean copyFile(String sourceFile, String targetFile) {
		boolean result;

		try {

			//Make the target file writable
			File tgtFile = new File(targetFile);
			// Earlier copies are left read-only, so without this step, opening the target for
			// writing would fail on a second copy.
			tgtFile.setWritable(true);

			//Create Input and Output streams and a file channel for said streams 
			//to be able to read to and write from them.
			FileInputStream inputFile = new FileInputStream(sourceFile);
			FileChannel input = inputFile.getChannel();

			FileOutputStream outputFile = new FileOutputStream(targetFile);
			FileChannel output = outputFile.getChannel();

			//Get size of source file
			long num = input.size();

			input.transferTo(0, num, output);

			input.close();
			output.close();
			
			//make the target file read-only
			tgtFile.setWritable(false);

			result = true;

		} catch (Exception e) {
			e.printStackTrace();
			result = false;
			// Every failure both returns false and shows a modal dialog, so callers do not need to
			// report it again.
			JOptionPane.showMessageDialog(null, "Error while trying to copy files\nCorrect Account chosen?\n",
	    			"Error", JOptionPane.ERROR_MESSAGE);
		}

		return result;
	}
}
