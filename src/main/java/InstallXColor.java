/*
 * Sets the "Normal" color entry in an account's ClientScheme.res. A four-number string, always
 * ending in 255, is chosen from the color name into the static colorReplace. The whole file is
 * then read into a list and rewritten. Each line containing the quoted word Normal becomes a
 * freshly formatted entry line.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class InstallXColor {

	/**
	 * Static and kept between calls, so an unmatched color reuses the last value, or an empty
	 * string on the first call.
	 */
	public static String colorReplace = "";
	
	public static void installXColor(String color, String acc) throws IOException {
		// first: compare color input
		// second: save colorValue
		System.out.println(color);
		if(color == "red"){colorReplace = "255 0 0 255";}
		if(color == "green"){colorReplace = "0 255 0 255";}
		if(color == "blue"){colorReplace = "0 0 255 255";}
		if(color == "white"){colorReplace = "255 255 255 255";}
		if(color == "black"){colorReplace = "0 0 0 255";}
		if(color == "purple"){colorReplace = "255 0 255 255";}
		if(color == "turquoise"){colorReplace = "0 255 255 255";}
		if(color == "yellow"){colorReplace = "255 255 0 255";}
		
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
			// Read ClientScheme.res linewise
			while((einZeile = einDatei.readLine()) != null){
				aListe.add(einZeile);
				System.out.println(einZeile);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Closed before the FileWriter below truncates the file; the rewrite relies only on
		// aListe.
		einDatei.close();
		
		// BufferedWriter define 
		BufferedWriter bWriteDatei = new BufferedWriter(new FileWriter(file));
		for(int i = 0;i < aListe.size();i++){
			//  Comparison: "Normal"
			if(aListe.get(i).contains("\"Normal\"")) {
				bWriteDatei.write("\t\t\"Normal\"\t\t\t\""+colorReplace+"\"");
                bWriteDatei.newLine();
				
			} else {
				
				bWriteDatei.write((aListe.get(i)));
				bWriteDatei.newLine();
				
			}
		}
		bWriteDatei.close();
	}// end public static 
	




}
