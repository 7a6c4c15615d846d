/*
 * Rewrites one color entry in an account's ClientScheme.res. installHUDColor picks a four-number
 * color string from the color name into the shared static colorReplace. It reads the whole file
 * into memory, then truncates it and writes it back line by line. Each line containing the quoted
 * entry name is swapped for a freshly built, tab-indented entry line. The folder is
 * GUInterface.dirPartOne, then the account name, then GUInterface.dirEndRes.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class InstallHUDColor {

	/**
	 * Shared and static, so a call whose color matches no branch writes the value left by the
	 * previous call, or an empty string on the first call.
	 */
	public static String colorReplace = "";
	
	// changes the HUD color
	// entry = name of the color entry in ClientScheme.res
	public static void installHUDColor(String color, String acc, String entry) throws IOException {
		System.out.println("Methodenaufruf");
		System.out.println(color);
		// Only these two entry names get a fourth value of 100; every other entry gets 255. For
		// example, "red" with "FgColor" gives "255 0 0 100".
		if(entry == "FgColor"||entry == "Panel.FgColor"){
			
			if(color == "red"){colorReplace = "255 0 0 100";}
			if(color == "green"){colorReplace = "0 255 0 100";}
			if(color == "blue"){colorReplace = "0 0 255 100";}
			if(color == "white"){colorReplace = "255 255 255 100";}
			if(color == "black"){colorReplace = "0 0 0 100";}
			if(color == "purple"){colorReplace = "255 0 255 100";}
			if(color == "turquoise"){colorReplace = "0 255 255 100";}
			if(color == "yellow"){colorReplace = "255 255 0 100";}
			
		}else{
		
		if(color == "red"){colorReplace = "255 0 0 255";}
		if(color == "green"){colorReplace = "0 255 0 255";}
		if(color == "blue"){colorReplace = "0 0 255 255";}
		if(color == "white"){colorReplace = "255 255 255 255";}
		if(color == "black"){colorReplace = "0 0 0 255";}
		if(color == "purple"){colorReplace = "255 0 255 255";}
		if(color == "turquoise"){colorReplace = "0 255 255 255";}
		if(color == "yellow"){colorReplace = "255 255 0 255";}
		}
		String dirName = GUInterface.dirPartOne+acc+GUInterface.dirEndRes;
		System.out.println(dirName);
		ArrayList<String> aListe = new ArrayList<String>();
		File file = new File(dirName+"/ClientScheme.res");
		//Make file writable
		file.setWritable(true);
		// BufferedReader define
		BufferedReader einDatei = new BufferedReader(new FileReader(file));
		String einZeile = "";
		
		try {	
			// Line by line analyze your ClientScheme.res
			
			while((einZeile = einDatei.readLine()) != null){
				aListe.add(einZeile);
				System.out.println(einZeile);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Closed before the FileWriter opens, because that writer truncates the file; all content
		// must already sit in aListe.
		einDatei.close();
		
		// BufferedWriter define 
		BufferedWriter bWriteDatei = new BufferedWriter(new FileWriter(file));
		for(int i = 0;i < aListe.size();i++){
			//  compare entry
			if(aListe.get(i).contains("\""+entry+"\"")) {
				bWriteDatei.write("\t\t\""+entry+"\"\t\t\t\""+colorReplace+"\"");
                bWriteDatei.newLine();
				
			} else {
				
				bWriteDatei.write((aListe.get(i)));
				bWriteDatei.newLine();
				
			}
		}
		bWriteDatei.close();
		
	
		
	
	}
	


}
