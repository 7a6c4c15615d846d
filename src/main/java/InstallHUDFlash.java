/*
 * Recolors the ammo panel animation lines in an account's HudAnimations.txt. It sets the shared
 * colorReplace from the color name, always with a fourth value of 70. It then loads all lines and
 * rewrites the file. Any line that mentions Animate HudAmmo, BgColor and the linearEnd suffix is
 * rebuilt with the new color. The path joins GUInterface.dirPartOne, the account name and
 * GUInterface.dirEndScr.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class InstallHUDFlash {

	public static String colorReplace = "";
	/**
	 * Serves both as a match condition and as the appended tail, so a line without exactly this
	 * tab layout is left untouched.
	 */
	public static String linearEnd = "\tLinear\t0.0\t\t0.1";
	public static void installHUDFlash(String color, String acc) throws IOException {
		
		System.out.println("Methodenaufruf");
		System.out.println(color);
		if(color == "red"){colorReplace = "255 0 0 70";}
		if(color == "green"){colorReplace = "0 255 0 70";}
		if(color == "blue"){colorReplace = "0 0 255 70";}
		if(color == "white"){colorReplace = "255 255 255 70";}
		if(color == "black"){colorReplace = "0 0 0 70";}
		if(color == "purple"){colorReplace = "255 0 255 70";}
		if(color == "turquoise"){colorReplace = "0 255 255 70";}
		if(color == "yellow"){colorReplace = "255 255 0 70";}
		
		String dirName = GUInterface.dirPartOne+acc+GUInterface.dirEndScr;
		System.out.println(dirName);
		ArrayList<String> aListe = new ArrayList<String>();
		// The file name is appended with no slash, so the path only resolves if dirEndScr ends
		// with a separator.
		File file = new File(dirName+"HudAnimations.txt");
		//Make file writable
		file.setWritable(true);
		// BufferedReader define
		BufferedReader einDatei = new BufferedReader(new FileReader(file));
		String einZeile = "";
		
		try {	
			// Durch Textdatei
			
			while((einZeile = einDatei.readLine()) != null){
				
				aListe.add(einZeile);
				System.out.println(einZeile);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Must close before the truncating writer below opens; the loop rewrites from aListe
		// alone.
		einDatei.close();
		
		// BufferedWriter define 
		BufferedWriter bWriteDatei = new BufferedWriter(new FileWriter(file));
		for(int i = 0;i < aListe.size();i++){
			//  compare "BgColor"
			if (aListe.get(i).contains("Animate HudAmmo")&&aListe.get(i).contains("BgColor")&&aListe.get(i).contains(linearEnd)) {
				if (!aListe.get(i).contains("Animate HudAmmoSecondary")) {
					bWriteDatei.write("\tAnimate HudAmmo\t\tBgColor\t\t\""+colorReplace+"\""+linearEnd);
	                bWriteDatei.newLine();
				}
				else{
					// Secondary lines keep their own element name, followed by one tab instead of
					// the two used for HudAmmo.
					bWriteDatei.write("\tAnimate HudAmmoSecondary\tBgColor\t\t\""+colorReplace+"\""+linearEnd);
	                bWriteDatei.newLine();
				}
				
				
			} else {
				
				bWriteDatei.write((aListe.get(i)));
				bWriteDatei.newLine();
				
			}
		}
		bWriteDatei.close();
	}

}
