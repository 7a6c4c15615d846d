/*
 * Installs ScoreBoard.res into an account's Half-Life 2 Deathmatch resource/UI folder unless it is
 * already present. If the file exists, a dialog says so. Otherwise the code creates the UI folder
 * and an empty file, then copies the bundled file there through FileCopy.copyFile.
 */
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

public class ScoreBoardCheck {

	
	public static void doCheck(String dirP1, String acc) throws IOException {
		//  Check Scoreboard with the correct name
		File theScoreBoard = new File (dirP1+acc+"/half-life 2 deathmatch/hl2mp/resource/UI"+"/ScoreBoard.res");
		File theUIFolder = new File (dirP1+acc+"/half-life 2 deathmatch/hl2mp/resource"+"/UI");
		
		boolean status = theScoreBoard.exists();
		if (status) {
			System.out.println("exists: "+theScoreBoard);
			JOptionPane.showMessageDialog(null, "Already installed",
	                "Success", JOptionPane.INFORMATION_MESSAGE);
			
		} else {
			// mkdir makes only the last folder and returns false, not an exception, if it already
			// exists or its parent is missing.
			theUIFolder.mkdir();
			theScoreBoard.createNewFile();
			FileCopy.copyFile("src/huds/ScoreBoard.res", dirP1+acc+"/half-life 2 deathmatch/hl2mp/resource/UI"+"/ScoreBoard.res");
		}
	
		
		
		
		
	}

}
