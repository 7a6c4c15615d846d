/*
 * Ensures the account's live ClientScheme.res exists, copying the default from src/huds, relative
 * to the working directory, only when it is missing; an existing file is only logged.
 */
import java.io.File;
import java.io.IOException;

public class ClientSchemeCheck {

	public static void doCheck(String dirPartOne, String account) throws IOException {
		String theSchemepath = dirPartOne+account+"/half-life 2 deathmatch/hl2mp/resource/ClientScheme.res";
		File theScheme = new File(theSchemepath);
		boolean exists = theScheme.exists();
		if(exists)
		{
			System.out.println("exists: "+theScheme);
		}
		else
		{
			FileCopy.copyFile("src/huds/ClientScheme.res", theSchemepath);
		}
		
	}
}
