/*
 * Checks that the account's HudAnimations.txt exists: it prints the path when the file is present
 * and shows an error dialog, without throwing, when it is absent.
 */
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

public class HudAnimationsCheck {
	public static void doCheck(String dirPart, String account) throws IOException{
		File theHudAni = new File(dirPart+account+"/half-life 2 deathmatch/hl2mp/scripts/HudAnimations.txt");
		theHudAni.setWritable(true);
	  	   boolean status = theHudAni.exists();
	  	 		 	   
	  	   if(status){
	            System.out.println("exists: " + theHudAni);
	  	   }
	  	   else{
	  		   JOptionPane.showMessageDialog(null, "Install a HUD Color first","Error", JOptionPane.ERROR_MESSAGE);
	  	   }
	
	}
}
