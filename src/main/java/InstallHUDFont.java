/*
 * Sets the font name inside a font definition in an account's ClientScheme.res, then shows a
 * success dialog. It loads all lines and rewrites the file. At each line containing entry, it
 * copies that line and the next three, then writes a new "name" line in place of the line after
 * them. Matching is a plain substring test, so entry can hit anywhere in a line.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class InstallHUDFont {


		public static void installHUDFont(String acc,String entry, String fontname) throws IOException {
			
			String dirName = GUInterface.dirPartOne+acc+GUInterface.dirEndRes;
			System.out.println(dirName);
			ArrayList<String> aListe = new ArrayList<String>();
			File file = new File(dirName+"/ClientScheme.res");
			file.setWritable(true);
			// BufferedReader define
			BufferedReader einDatei = new BufferedReader(new FileReader(file));
			String einZeile = "";
			
			try {	
				
				while((einZeile = einDatei.readLine()) != null){
					
					aListe.add(einZeile);
					System.out.println(einZeile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			einDatei.close();
			
			// BufferedWriter define 
			BufferedWriter bWriteDatei = new BufferedWriter(new FileWriter(file));
			for(int i = 0;i < aListe.size();i++){
				//  compare font entry; keep its next three lines and replace the name line after them
				if(aListe.get(i).contains(entry)) {
					
					bWriteDatei.write((aListe.get(i)));
	                bWriteDatei.newLine();
	                
                
					// Requires at least three lines after the match; otherwise get throws
					// IndexOutOfBoundsException.
					bWriteDatei.write((aListe.get(i+1)));
	                bWriteDatei.newLine();
	                
                
					bWriteDatei.write((aListe.get(i+2)));
	                bWriteDatei.newLine();
	                
                
					bWriteDatei.write((aListe.get(i+3)));
	                bWriteDatei.newLine();
	                i+=4;
	              
					bWriteDatei.write("\t\t\t\t\"name\"\t\t\""+fontname+"\"");
	                bWriteDatei.newLine();
	                
	                // Prints the old line that the new name line replaced, so this needs a fourth
	                // line after the match.
	                System.out.println(aListe.get(i));
					
				} else {
					
					bWriteDatei.write((aListe.get(i)));
					bWriteDatei.newLine();
					
				}
			}
			bWriteDatei.close();
			// Show success 
			JOptionPane.showMessageDialog(null, "Changes successfully made", "Success",
	                JOptionPane.INFORMATION_MESSAGE);
			}
		

}
