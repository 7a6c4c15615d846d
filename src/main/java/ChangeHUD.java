/*
 * Recolors an account's HUD: after HudAnimationsCheck.doCheck, installHUDColor runs for three
 * keys, then a per-color HudAnimations.txt replaces the live one.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

public class ChangeHUD {

	public static void doHUDChange(String color, String account, String dirPartOne) throws IOException   {
		//Do some checking of involved files.
		HudAnimationsCheck.doCheck(dirPartOne, account);
		
		// Apply the color to the HUD elements
		InstallHUDColor.installHUDColor(color, account, "FgColor");
		InstallHUDColor.installHUDColor(color, account, "Panel.FgColor");
		InstallHUDColor.installHUDColor(color, account, "BrightFg");
		
		// Apply HudAnimations.txt
		String auxCopy = "src/huds/"+color+"Aux/scripts/HudAnimations.txt";
		// The source is relative to the working directory, e.g. color "Red" gives
		// src/huds/RedAux/scripts/HudAnimations.txt; the success dialog depends only on this last
		// copy.
		String finalCopy = dirPartOne+account+"/half-life 2 deathmatch/hl2mp/scripts/HudAnimations.txt";
		if (FileCopy.copyFile(auxCopy, finalCopy))
			JOptionPane.showMessageDialog(null, "Changes successfully made",
    			"Success", JOptionPane.INFORMATION_MESSAGE);	
	}

}
