import java.io.File;
import java.io.IOException;
import java.net.URL;

public class CopyClientScheme {

	// Get the ClientScheme.res
	URL csRES = Thread.currentThread().getContextClassLoader()
			.getResource("ClientScheme.res");

	/**
	 * Copies the ClientScheme.res from the local file system to the account's resource dir
	 * @param listitem - the chosen account
	 */
	public static void copyScheme(String listitem) throws IOException {
		String CSchemePath = GUInterface.dirPartOne+listitem+GUInterface.dirEndRes+"/ClientScheme.res";
        File checkClientScheme = new File(CSchemePath);
        boolean SchemeStatus;
        try {
            // createNewFile returns true when it has just made an empty file and false when one
            // already existed. Only a file it has just made is filled from src/huds/ClientScheme.res,
            // so an existing scheme is kept.
            SchemeStatus = checkClientScheme.createNewFile();
            if(!SchemeStatus)
            {
                System.out.println("File created or already existed");
            }
            else
            {
            	FileCopy.copyFile("src/huds/ClientScheme.res", CSchemePath);
            }
        } catch (IOException e) {
			e.printStackTrace();
		}  
	}
	
}
