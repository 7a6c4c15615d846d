import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JavaRegistryHack {

	/**
	 * Asks Windows' reg command for the SteamPath value under HKCU\Software\Valve\Steam. Returns
	 * null when reg is missing or the key or value is not there.
	 */
	public String getSteam() {
		String steamPath = null;
		try {
			Process reg = new ProcessBuilder("reg", "query", "HKCU\\Software\\Valve\\Steam", "/v", "SteamPath").start();
			BufferedReader einDatei = new BufferedReader(new InputStreamReader(reg.getInputStream()));
			String einZeile = "";
			// reg prints the key, then "    SteamPath    REG_SZ    C:\Program Files\Steam". Everything
			// after REG_SZ is the value, so a path with spaces stays whole.
			while((einZeile = einDatei.readLine()) != null){
				if(einZeile.contains("REG_SZ")) {
					steamPath = einZeile.substring(einZeile.indexOf("REG_SZ")+6).trim();
				}
			}
			einDatei.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return steamPath;
	}
}
