/*
 * Saves and restores an account's three HUD files by copying them between the live hl2mp resource
 * and scripts folders and a parallel backup tree. Every path is dirPartOne, the account name and a
 * fixed suffix joined as strings, so dirPartOne must end where the account folder name starts.
 * Each copy goes through FileCopy.copyFile, which shows its own error dialog on failure and leaves
 * the target read-only. installBackup restores only what doBackup wrote.
 */
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

public class BackupHUD {

	/**
	 * Creates backup, backup/resource and backup/scripts under the account's hl2mp folder, then
	 * copies the three live HUD files into them.
	 */
	public static void doBackup(String dirPartOne, String account)
			throws IOException {
		
		//define directories etc. for backup
		 File backupDir = new File(dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup");
	     File backupDirRes = new File(dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/resource");
	     File backupDirScr = new File(dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/scripts");
	     
	     //Files in the new directories
	     File halflife2 = new File(dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/resource/halflife2.ttf");
	     File clientscheme = new File(dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/resource/ClientScheme.res");
	     File hudanim = new File(dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/scripts/HudAnimations.txt");

		//Create new directories
        backupDir.mkdir();
        // mkdir makes one level and its result is ignored, so the parent backup folder must be
        // made before these two.
        backupDirRes.mkdir();
        backupDirScr.mkdir();
        
        //Create the files in those directories
        halflife2.createNewFile();
        // An existing backup file is left as it is; if its folder could not be made, createNewFile
        // throws and the method ends.
        clientscheme.createNewFile();
        hudanim.createNewFile();
        
        
        if(backupDir.exists() & backupDirRes.exists() & backupDirScr.exists()) {
        	// Build strings for full file path and pass them to copy method. A backup file whose copy
        	// fails stays as the empty file created above, so it is deleted; installBackup then never
        	// copies an empty file over a live one.
        	 String halflife2OR = dirPartOne+account+"/half-life 2 deathmatch/hl2mp/resource/halflife2.ttf";
        	 String halflife2TA = dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/resource/halflife2.ttf";
        	 boolean halflife2Copied = FileCopy.copyFile(halflife2OR, halflife2TA);
        	 // copyFile opens the live source before the target, so a missing source fails without
        	 // truncating an earlier non-empty backup, which is kept; only a fresh empty file is
        	 // removed.
        	 if(!halflife2Copied && halflife2.length() == 0) halflife2.delete();
        	 
        	 String clientschemeOR = dirPartOne+account+"/half-life 2 deathmatch/hl2mp/resource/ClientScheme.res";
        	 String clientschemeTA = dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/resource/ClientScheme.res";
        	 boolean clientschemeCopied = FileCopy.copyFile(clientschemeOR, clientschemeTA);
        	 if(!clientschemeCopied && clientscheme.length() == 0) clientscheme.delete();
  
        	 String hudanimOR = dirPartOne+account+"/half-life 2 deathmatch/hl2mp/scripts/HudAnimations.txt";
        	 String hudanimTA = dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/scripts/HudAnimations.txt";
        	 boolean hudanimCopied = FileCopy.copyFile(hudanimOR, hudanimTA);
        	 if(!hudanimCopied && hudanim.length() == 0) hudanim.delete();
        	 
        	 if(halflife2Copied & clientschemeCopied & hudanimCopied)
        		 JOptionPane.showMessageDialog(null, "Backup created",
	     			"Success", JOptionPane.INFORMATION_MESSAGE);
        }
	}
	
	/**
	 * Copies the three backups over the account's live files; the success dialog needs all three
	 * copies to succeed, and a missing top backup folder gives an error dialog instead.
	 */
	public static void installBackup(String dirPartOne, String account)
	{
		File backupDir = new File(dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/");
	    File backupDirRes = new File(dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/resource/");
	    File backupDirScr = new File(dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/scripts/");
	     
	    //Backed up files, made writable
	    File halflife2 = new File(dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/resource/halflife2.ttf");
	    // doBackup's copies left the backups read-only; these calls lift that first, and halflife2
	    // and ClientScheme are set read-only again after their copies.
	    halflife2.setWritable(true);
	    File clientscheme = new File(dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/resource/ClientScheme.res");
	    clientscheme.setWritable(true);
	    File hudanim = new File(dirPartOne+account+"/half-life 2 deathmatch/hl2mp/backup/scripts/HudAnimations.txt");
	    hudanim.setWritable(true);
	    
	    boolean status = backupDir.exists();
	    System.out.println(status);
	    
	    if(backupDir.exists() & backupDirRes.exists() & backupDirScr.exists())
        {
        	// Build strings for full file path and pass them to copy method
	    	 String halflife2OR = backupDirRes+"/halflife2.ttf";
        	 // File drops trailing separators, so backupDirRes plus a name yields a single slash,
        	 // e.g. .../backup/resource/halflife2.ttf.
        	 String halflife2TA = dirPartOne+account+"/half-life 2 deathmatch/hl2mp/resource/halflife2.ttf";
        	 // A backup removed by doBackup after a failed copy makes this copy fail with
        	 // copyFile's error dialog, and the live file stays unchanged.
        	 boolean halflife2Installed = FileCopy.copyFile(halflife2OR, halflife2TA);
        	 halflife2.setWritable(false);
        	 
        	 String clientschemeOR = backupDirRes+"/ClientScheme.res";
        	 String clientschemeTA = dirPartOne+account+"/half-life 2 deathmatch/hl2mp/resource/ClientScheme.res";
        	 boolean clientschemeInstalled = FileCopy.copyFile(clientschemeOR, clientschemeTA);
        	 clientscheme.setWritable(false);
  
        	 String hudanimOR = backupDirScr+"/HudAnimations.txt";
        	 String hudanimTA = dirPartOne+account+"/half-life 2 deathmatch/hl2mp/scripts/HudAnimations.txt";
        	 boolean hudanimInstalled = FileCopy.copyFile(hudanimOR, hudanimTA);
        	 
        	 if(halflife2Installed & clientschemeInstalled & hudanimInstalled)
        		 JOptionPane.showMessageDialog(null, "Backup installed",
		     			"Success", JOptionPane.INFORMATION_MESSAGE);
        }
	    // status was taken before the copies, so this error depends only on whether the top backup
	    // folder existed.
	    if(!status)
	    {
	          JOptionPane.showMessageDialog(null, "No backup found",
		     			"Error", JOptionPane.ERROR_MESSAGE);
        }
	}
}
