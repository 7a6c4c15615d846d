/*
 * Puts a fresh HudAnimations.txt into the account's scripts folder, creating the folder when the
 * file is missing, then copying the template over it.
 */
import java.io.File;
import java.io.IOException;

public class HudAnimationsCheckPre {
	public static void doCheck(String dirPart, String account) throws IOException{
		File theScriptsFolder = new File(dirPart+account+"/half-life 2 deathmatch/hl2mp/scripts");//scripts folder path
		File theHudAni = new File(dirPart+account+"/half-life 2 deathmatch/hl2mp/scripts/HudAnimations.txt");
		theHudAni.setWritable(true);
	  	   boolean status = theHudAni.exists();
	  	 		 	   
	  	   if(status){
	            System.out.println("exists: " + theHudAni);
	  	   }
	  	   else{
	  		   theScriptsFolder.mkdir();
	  	   }
	  	   // createNewFile does nothing when the file already exists; mkdir creates only the last
	  	   // folder level.
	  	   theHudAni.createNewFile();
	  	   FileCopy.copyFile ("src/huds/HudAnimations.txt", dirPart+account+"/half-life 2 deathmatch/hl2mp/scripts/HudAnimations.txt");
	}
}
