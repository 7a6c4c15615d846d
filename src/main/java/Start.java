import javax.swing.JOptionPane;

public class Start {
	public static void main(String[] args) throws Exception
    {
		String SourcePath = GUInterface.steamPath;
	if (SourcePath == null) {
		JOptionPane.showMessageDialog(null, "No Steam install path found in registry","Error", JOptionPane.ERROR_MESSAGE);
		// Exits with status 0 even on this error.
		System.exit(0);
	} else {
		GUInterface gui= new GUInterface();
		gui.getContentPane().repaint();
	}
	
    }
}
