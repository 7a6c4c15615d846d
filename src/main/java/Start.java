import javax.swing.JOptionPane;

public class Start {
	public static void main(String[] args) throws Exception
    {
		String SourcePath = GUInterface.steamPath;
	if (SourcePath == null) {
		JOptionPane.showMessageDialog(null, "No Steam install path found in registry","Error", JOptionPane.ERROR_MESSAGE);
		// Without a Steam folder there is nothing to work on, so end with an error status.
		System.exit(1);
	} else {
		GUInterface gui= new GUInterface();
		gui.getContentPane().repaint();
	}
	
    }
}
