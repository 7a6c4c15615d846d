/*
 * Builds a fixed-layout Swing window that lets the user pick an account folder under the Steam
 * apps directory, then copies or edits Half-Life 2 Deathmatch files inside that folder. Every
 * target path is built the same way: the static dirPartOne, plus the account name currently
 * selected in jcbSet, plus one of the dir suffixes and a file name. The crosshair and icon buttons
 * copy a prepared font file straight over the game's copy. The color, font, scoreboard and backup
 * buttons first call a check class, then pass the account and the user's choice to a helper class.
 * Each action runs in its own button listener.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class GUInterface extends JFrame implements ActionListener {
	
	/**
	 * JFrame is Serializable, so a fixed version id is declared.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The suffixes start with a slash so they follow the account name directly. dirEndScr also
	 * ends with one so a file name can be appended, but dirEndRes does not, so callers add
	 * "/ClientScheme.res" themselves.
	 */
	static String dirEndX = "/half-life 2 deathmatch/hl2mp/resource/halflife2.ttf";
	static String dirEndX2 = "/half-life 2 deathmatch/hl2mp/resource/hl2mp.ttf";
	static String dirEndRes = "/half-life 2 deathmatch/hl2mp/resource";
	static String dirEndScr = "/half-life 2 deathmatch/hl2mp/scripts/";
	
	/**
	 * Static fields initialise in textual order, so reghack must come before steamPath and
	 * steamPath before dirPartOne; the base path is worked out once, when the class loads. If
	 * getSteam returns S on Windows, dirPartOne is S\steamapps\ and the later suffixes add forward
	 * slashes after the account name.
	 */
	static JavaRegistryHack reghack = new JavaRegistryHack();
	public static String steamPath = reghack.getSteam();
	public static String dirPartOne = steamPath+ File.separator+"steamapps"+File.separator;
	/**
	 * When dirPartOne names no existing directory, listFiles() returns null and the constructor
	 * lists no account.
	 */
	File fSet = new File(dirPartOne);

	String aniHUDAmmo = "Animate HudAmmo\t\tBgColor";
	String aniHUDSecAmmo = "Animate HudAmmoSecondary\tBgColor";
	
	public GUInterface() throws IOException {
		// The string passed to super becomes the window title.
		super("HL2DM CustomizR v0.95 beta");

		URL imgHL2ico = Thread.currentThread().getContextClassLoader().getResource("images/hl2icon.png");
		Image img = Toolkit.getDefaultToolkit().getImage(imgHL2ico);
		this.setIconImage(img);

		// With a null layout nothing is arranged automatically: every panel and widget below needs
		// its own setSize and setLocation, in pixels relative to its parent.
		getContentPane().setLayout(null);
		getContentPane().setBackground(Color.gray);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(620, 370);
		setLocation(300, 300);
		// The frame is shown before its contents are added, and the fixed size keeps the absolute
		// positions of the panels matching the 620 by 370 window.
		setVisible(true);
		setResizable(false);
		
		// Top strip, 595 by 130 at 10,10; it holds the account label and the logo, and at the end
		// it also receives the backup and default buttons.
		JPanel paneSetUp = new JPanel();
		paneSetUp.setLayout(null);
		paneSetUp.setBackground(Color.lightGray);
		paneSetUp.setBorder(BorderFactory.createLineBorder(Color.black));
		paneSetUp.setLocation(10, 10);
		paneSetUp.setSize(595, 130);
		
		File[] filesSet = fSet.listFiles();
		// Swapping in an empty array lets the loop run zero times instead of failing on null.
		if (filesSet == null) filesSet = new File[0];
		Vector <String> accounts = new Vector<String>();
		// keep only the account folders, skipping cache files and shared folders
		for (int i = 0; i < filesSet.length; i++) {
			// matches takes a regular expression and needs the whole name to match, so only names
			// that are exactly common or SourceMods are dropped, while endsWith drops any name
			// ending in gcf or ncf, and any name containing a space is dropped too.
			if (!filesSet[i].getName().endsWith("gcf")&&(!filesSet[i].getName().matches("common"))
					&&(!filesSet[i].getName().endsWith("ncf"))&&(!filesSet[i].getName().matches("SourceMods"))
					&&(!filesSet[i].getName().contains(" ")))
				accounts.add(filesSet[i].getName());
		}

		// The box lists accounts in listFiles order and starts on the first one; every listener
		// reads the selection at click time, so switching account takes effect on the next button
		// press without rebuilding anything.
		final JComboBox jcbSet = new JComboBox(accounts);
		jcbSet.setSize(135, 20);
		jcbSet.setLocation(20, 45);

		JLabel lblSteamAcc = new JLabel("Choose Steam Account:");
		lblSteamAcc.setSize(140, 20);
		lblSteamAcc.setLocation(10, 10);
		paneSetUp.add(lblSteamAcc);
		
        // getResource looks the image up on the class path and returns null if it is not there.
        // The crosshair and font files differ: they are copied from src/ paths relative to the
        // working directory.
        URL logoURL = Thread.currentThread().getContextClassLoader().getResource("images/logonew.png");
        JLabel lblHL2 = new JLabel(new ImageIcon(logoURL));
        lblHL2.setSize(400, 120);
        lblHL2.setLocation(190, 10);
        paneSetUp.add(lblHL2);        

		// Lower-left panel, 335 by 180 at 10,150: six crosshair buttons in two columns of three,
		// each with a 20 by 25 preview image below it, plus the icon install and crosshair color
		// controls on the right.
		JPanel paneXHair = new JPanel();
		paneXHair.setLayout(null);
		paneXHair.setBackground(Color.lightGray);
		paneXHair.setBorder(BorderFactory.createLineBorder(Color.black));
		paneXHair.setLocation(10, 150);
		paneXHair.setSize(335, 180);

		JLabel lblXStyle = new JLabel("Xhair Styles");
		lblXStyle.setSize(91, 20);
		lblXStyle.setLocation(80, 10);
		paneXHair.add(lblXStyle);

		JButton btnXSdot = new JButton("dot");
		btnXSdot.setSize(91, 20);
		btnXSdot.setLocation(10, 35);
		btnXSdot.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Every crosshair button overwrites the same halflife2.ttf, so only the last one
				// pressed takes effect. For example, account abc gives dirPartOne + "abc/half-life
				// 2 deathmatch/hl2mp/resource/halflife2.ttf". The dialog appears only when copyFile
				// returns true; on a failure FileCopy has shown its own error.
				if (FileCopy.copyFile ("src/xhairs/dot/halflife2.ttf", dirPartOne+(String)jcbSet.getSelectedItem()+dirEndX))
					JOptionPane.showMessageDialog(null, "Changes successfully made","Success", JOptionPane.INFORMATION_MESSAGE);
			}
		});
		paneXHair.add(btnXSdot);
		
        URL imgDOT = Thread.currentThread().getContextClassLoader().getResource("images/dot.png");
        ImageIcon dotimage = new ImageIcon(imgDOT);
		JLabel lbldot = new JLabel(dotimage);
		lbldot.setSize(20, 25);
		lbldot.setLocation(46, 53);
		paneXHair.add(lbldot);

		JButton btnXScross = new JButton("cross");
		btnXScross.setSize(91, 20);
		btnXScross.setLocation(10, 75);
		btnXScross.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Same target file as the dot button; only the source folder differs.
				if (FileCopy.copyFile ("src/xhairs/cross/halflife2.ttf", dirPartOne+(String)jcbSet.getSelectedItem()+dirEndX))
					JOptionPane.showMessageDialog(null, "Changes successfully made","Success", JOptionPane.INFORMATION_MESSAGE);
			}
		});
		paneXHair.add(btnXScross);
		
        URL imgCROSS = Thread.currentThread().getContextClassLoader().getResource("images/cross.png");
        ImageIcon crossimage = new ImageIcon(imgCROSS);
		JLabel lblcross = new JLabel(crossimage);
		lblcross.setSize(20, 25);
		lblcross.setLocation(46, 93);
		paneXHair.add(lblcross);

		JButton btnXSbox = new JButton("box");
		btnXSbox.setSize(91, 20);
		btnXSbox.setLocation(10, 115);
		btnXSbox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (FileCopy.copyFile ("src/xhairs/box/halflife2.ttf", dirPartOne+(String)jcbSet.getSelectedItem()+dirEndX))
					JOptionPane.showMessageDialog(null, "Changes successfully made","Success", JOptionPane.INFORMATION_MESSAGE);
			}
		});
		paneXHair.add(btnXSbox);
		
        URL imgBOX = Thread.currentThread().getContextClassLoader().getResource("images/box.png");
        ImageIcon boximage = new ImageIcon(imgBOX);
		JLabel lblbox = new JLabel(boximage);
		lblbox.setSize(20, 25);
		lblbox.setLocation(46, 133);
		paneXHair.add(lblbox);		

		JButton btnXSsquare = new JButton("square");
		btnXSsquare.setSize(91, 20);
		btnXSsquare.setLocation(120, 35);
		btnXSsquare.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (FileCopy.copyFile ("src/xhairs/square/halflife2.ttf", dirPartOne+(String)jcbSet.getSelectedItem()+dirEndX))
					JOptionPane.showMessageDialog(null, "Changes successfully made","Success", JOptionPane.INFORMATION_MESSAGE);
			}
		});
		paneXHair.add(btnXSsquare);
		
        URL imgSQUARE = Thread.currentThread().getContextClassLoader().getResource("images/square.png");
        ImageIcon squareimage = new ImageIcon(imgSQUARE);
		JLabel lblsquare = new JLabel(squareimage);
		lblsquare.setSize(20, 25);
		lblsquare.setLocation(156, 53);
		paneXHair.add(lblsquare);

		JButton btnXSboxcross = new JButton("cross box");
		btnXSboxcross.setSize(91, 20);
		btnXSboxcross.setLocation(120, 75);
		btnXSboxcross.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The source folder name contains a space; it is passed as part of one path
				// string, so it needs no quoting.
				if (FileCopy.copyFile ("src/xhairs/box cross/halflife2.ttf", dirPartOne+(String)jcbSet.getSelectedItem()+dirEndX))
					JOptionPane.showMessageDialog(null, "Changes successfully made","Success", JOptionPane.INFORMATION_MESSAGE);
			}
		});
		paneXHair.add(btnXSboxcross);
		
        URL imgBOXCROSS = Thread.currentThread().getContextClassLoader().getResource("images/box_cross.png");
        ImageIcon boxcrossimage = new ImageIcon(imgBOXCROSS);
		JLabel lblboxcross = new JLabel(boxcrossimage);
		lblboxcross.setSize(20, 25);
		lblboxcross.setLocation(156, 93);
		paneXHair.add(lblboxcross);

		JButton btnXScustom = new JButton("custom");
		btnXScustom.setSize(91, 20);
		btnXScustom.setLocation(120, 115);
		btnXScustom.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (FileCopy.copyFile ("src/xhairs/custom/halflife2.ttf", dirPartOne+(String)jcbSet.getSelectedItem()+dirEndX))
					JOptionPane.showMessageDialog(null, "Changes successfully made","Success", JOptionPane.INFORMATION_MESSAGE);
			}
		});
		paneXHair.add(btnXScustom);

        URL imgCUSTOM = Thread.currentThread().getContextClassLoader().getResource("images/custom.png");
        ImageIcon customimage = new ImageIcon(imgCUSTOM);
		JLabel lblcustom = new JLabel(customimage);
		lblcustom.setSize(20, 25);
		lblcustom.setLocation(156, 133);
		paneXHair.add(lblcustom);
		
		
		// Unlike the crosshair buttons, this one writes hl2mp.ttf through dirEndX2, so it does not
		// replace the crosshair font and both can be installed together.
		JButton wepicons = new JButton("install");		
		
		wepicons.setSize(91, 20);
		wepicons.setLocation(230, 150);
		wepicons.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (FileCopy.copyFile ("src/huds/hl2mp.ttf", dirPartOne+(String)jcbSet.getSelectedItem()+dirEndX2))
					JOptionPane.showMessageDialog(null, "Changes successfully made","Success", JOptionPane.INFORMATION_MESSAGE);
			}
		});
		paneXHair.add(wepicons);
		
        URL imgWEP = Thread.currentThread().getContextClassLoader().getResource("images/mag.png");
        ImageIcon wepiconsimage = new ImageIcon(imgWEP);
		JLabel lblwepicons = new JLabel(wepiconsimage);
		lblwepicons.setSize(60, 35);
		lblwepicons.setLocation(245, 112);
		paneXHair.add(lblwepicons);
		
		JLabel weptext = new JLabel("Outlined Icons");
		weptext.setSize(90, 20);
		weptext.setLocation(235, 95);
		paneXHair.add(weptext);

		JLabel lblXColor = new JLabel("Xhair Color");
		lblXColor.setSize(90, 20);
		lblXColor.setLocation(230, 10);
		paneXHair.add(lblXColor);

		// The same seven names feed all three color boxes, and each selection is passed on as a
		// plain string, so the helpers only ever receive one of these spellings.
		String[] colors = { "red", "green", "blue", "white", "purple", "turquoise", "yellow" };
		final JComboBox jcbXColor = new JComboBox(colors);
		jcbXColor.setSize(90, 20);
		jcbXColor.setLocation(230, 35);
		paneXHair.add(jcbXColor);		
		
		JButton instXC = new JButton("install");
		instXC.setLocation(230, 60);
		instXC.setSize(90, 20);
		instXC.addItemListener(null);

		// The check runs before the installer; if either throws IOException, the success dialog is
		// skipped and only a stack trace is printed, with no message for the user.
		instXC.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					ClientSchemeCheck.doCheck(dirPartOne, (String)jcbSet.getSelectedItem());
					InstallXColor.installXColor((String)jcbXColor.getSelectedItem(),(String)jcbSet.getSelectedItem());
					JOptionPane.showMessageDialog(null, "Changes successfully made","Success", JOptionPane.INFORMATION_MESSAGE);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
		paneXHair.add(instXC);		

		// Right panel, 255 by 180 at 350,150: HUD number color in the left column, HUD font and
		// its preview in the right one.
		JPanel paneHUD = new JPanel();
		paneHUD.setLayout(null);
		paneHUD.setBackground(Color.lightGray);		
		paneHUD.setBorder(BorderFactory.createLineBorder(Color.black));
		paneHUD.setSize(255, 180);

		paneHUD.setLocation(350, 150);

		JLabel lblHColor = new JLabel("HUD Numbers");
		lblHColor.setSize(90, 20);
		lblHColor.setLocation(10, 10);
		paneHUD.add(lblHColor);		
		
		final JComboBox jcbHUDC = new JComboBox(colors);
		jcbHUDC.setSize(90, 20);
		jcbHUDC.setLocation(10, 35);
		paneHUD.add(jcbHUDC);				
		
		JButton instHC = new JButton("install");
		instHC.setSize(90, 20);
		instHC.setLocation(10, 60);
		paneHUD.add(instHC);	
			
		// Order matters here: HudAnimationsCheckPre creates the scripts folder when needed and
		// copies the template HudAnimations.txt over any existing one, then the ClientScheme check
		// runs, and only then does ChangeHUD apply the chosen color. No success dialog follows; an
		// IOException from any of the three shows the account error instead.
		instHC.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					HudAnimationsCheckPre.doCheck (dirPartOne, (String)jcbSet.getSelectedItem());
					ClientSchemeCheck.doCheck(dirPartOne, (String)jcbSet.getSelectedItem());
					ChangeHUD.doHUDChange((String)jcbHUDC.getSelectedItem(),(String)jcbSet.getSelectedItem(),dirPartOne);
				} catch (IOException e1) {
					e1.printStackTrace();
					JOptionPane.showMessageDialog(null, "Error while trying to copy files\nCorrect Account chosen?\n", "Error", JOptionPane.ERROR_MESSAGE);
				}
			}
		});


		JLabel lblHFColor = new JLabel("Weapon Switch");
		lblHFColor.setSize(90, 20);
		lblHFColor.setLocation(10, 100);
		paneHUD.add(lblHFColor);		
		
		final JComboBox jcbHUDF = new JComboBox(colors);
		jcbHUDF.setSize(90, 20);
		jcbHUDF.setLocation(10, 125);
		paneHUD.add(jcbHUDF);				
			
		JButton instHF = new JButton("install");
		instHF.setSize(90, 20);
		instHF.setLocation(10, 150);
		paneHUD.add(instHF);
				
		// Weapon Switch works on the HudAnimations.txt that the HUD Numbers button copies in;
		// HudAnimationsCheck reports a missing file in its own dialog and returns normally, so
		// installHUDFlash is still called afterwards.
		instHF.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					HudAnimationsCheck.doCheck (dirPartOne, (String)jcbSet.getSelectedItem());
					InstallHUDFlash.installHUDFlash((String)jcbHUDF.getSelectedItem(), (String)jcbSet.getSelectedItem());
					JOptionPane.showMessageDialog(null, "Changes successfully made","Success", JOptionPane.INFORMATION_MESSAGE);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
		// Although it is created here, this button is added to paneXHair at the end, so 40,158
		// lies inside the crosshair panel. Only ScoreBoardCheck is called, and success shows no
		// dialog.
		JButton btnDynSB = new JButton("dynamic ScoreBoard");		
		btnDynSB.setSize(160, 20);
		btnDynSB.setLocation(40, 158);
		btnDynSB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					ScoreBoardCheck.doCheck (dirPartOne, (String)jcbSet.getSelectedItem());
				} catch (IOException e1) {
					e1.printStackTrace();
					JOptionPane.showMessageDialog(null, "Error while trying to copy files\nCorrect Account chosen?\n", "Error", JOptionPane.ERROR_MESSAGE);
				}
			}
		});

		JLabel lblHFont = new JLabel("HUD Font");
		lblHFont.setSize(90, 20);
		lblHFont.setLocation(130, 10);
		paneHUD.add(lblHFont);
		
	    // There is one entry per font face from getAllFonts(), in that order.
	    Font[] fonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
		Vector <String> fontNames = new Vector<String>();
		for (int i = 0; i < fonts.length; i++){
			// getFontName gives the face name, so each style of a family can be its own entry, and
			// that same string is what the preview and the install button use.
			fontNames.add(fonts[i].getFontName());
		}
		final JComboBox jcbmenu = new JComboBox(fontNames);
		jcbmenu.setSize(115, 20);
		jcbmenu.setLocation(130, 35);					
		
		JLabel previewText = new JLabel("Preview", SwingConstants.CENTER);
		previewText.setSize(90, 20);
		previewText.setLocation(110, 100);
		paneHUD.add(previewText);
		
		// Sample digits for the preview. Under the null layout setSize fixes the real bounds, so
		// the maximum and preferred sizes do not affect placement.
		JLabel previewLabel = new JLabel("1234567890", SwingConstants.CENTER);
		previewLabel.setSize(115, 35);
		previewLabel.setLocation(130, 125);
		previewLabel.setMaximumSize(new Dimension(200, 20));
		previewLabel.setPreferredSize(new Dimension(115, 20));
		previewLabel.setBorder(BorderFactory.createLineBorder(Color.gray));
		paneHUD.add(previewLabel);
        previewLabel.setVisible(true);
        
		jcbmenu.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
	            // A fresh 18 point plain font is built from the selected name on every selection
	            // change, and the label keeps its default font until the first change.
	            // previewLabel can be used in this inner class only because it is never
	            // reassigned.
	            previewLabel.setFont(new Font((String)jcbmenu.getSelectedItem(),Font.PLAIN,18));
				
			}
		});		
		// scrolling over the font box steps through the fonts
		jcbmenu.addMouseWheelListener(new MouseWheelListener(){
			public void mouseWheelMoved(MouseWheelEvent e){
				// getWheelRotation is negative when scrolling up and positive when scrolling down,
				// and the step is added to the current index: at index 5 one notch down gives 6,
				// while at index 0 one notch up gives -1 and the range check leaves the selection
				// alone. setSelectedIndex also fires the action listener above, so the preview
				// follows the wheel.
				int i = e.getWheelRotation()+jcbmenu.getSelectedIndex();
				if(i>=0 && i<jcbmenu.getItemCount()){
					jcbmenu.setSelectedIndex(i);
				}
			}
		});
		JButton instbtn = new JButton("install font");
		instbtn.setLocation(130, 60);		
		instbtn.setSize(115, 20);		
		instbtn.addItemListener(null);		
		instbtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					ClientSchemeCheck.doCheck(dirPartOne, (String)jcbSet.getSelectedItem());
					// The argument order differs from the color installers: account first, then
					// the tab-prefixed key, then the font name from the box.
					InstallHUDFont.installHUDFont((String)jcbSet.getSelectedItem(), "\t\tHudNumbers",(String)jcbmenu.getSelectedItem());
				} catch (IOException e1) {
					e1.printStackTrace();	
				}
			}
		});		
		JButton doBackup = new JButton("backup HUD");
		doBackup.setLocation(10, 70);	
		doBackup.setSize(115, 20);		
		doBackup.addItemListener(null);		
		doBackup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				    Object[] options = { "Do a Backup", "Install a Backup","Cancel" };
				    // Returns the index of the chosen option, so 0 is Do a Backup, 1 is Install a
				    // Backup and 2 is Cancel; closing the dialog returns -1, which, like Cancel,
				    // matches neither branch below. paneSetUp is the parent, so the dialog is
				    // placed over the top panel.
				    int n = JOptionPane.showOptionDialog(paneSetUp, "Choose an option",
				            "Backup dialog", JOptionPane.YES_NO_CANCEL_OPTION,
				            JOptionPane.QUESTION_MESSAGE, null, options, options[2]);				
					if(n==0){try {
						BackupHUD.doBackup(dirPartOne, (String)jcbSet.getSelectedItem());
					} catch (IOException e1) {
						e1.printStackTrace();
						JOptionPane.showMessageDialog(null, "Error while trying to copy files\nCorrect Account chosen?\n", "Error", JOptionPane.ERROR_MESSAGE);
					}}
					if(n==1){
						// installBackup is called outside any try block, and neither branch shows
						// a success message.
						BackupHUD.installBackup(dirPartOne, (String)jcbSet.getSelectedItem());}
						
			}
		});				
		JButton toDefault = new JButton("hl2dm default");
		toDefault.setLocation(10, 100);	
		toDefault.setSize(115, 20);		
		toDefault.addItemListener(null);		
		toDefault.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				 	
					// Reset deletes four files from the account folder: ClientScheme.res,
					// HudAnimations.txt, the crosshair halflife2.ttf and UI/ScoreBoard.res.
					// File.delete returns false instead of throwing when a file is missing, and
					// that result is ignored, so the button works even on an account that was
					// never changed; no dialog is shown.
					File ClientScheme = new File(dirPartOne+(String)jcbSet.getSelectedItem()+dirEndRes+"/ClientScheme.res");
					ClientScheme.delete();

					File HudAnimations = new File(dirPartOne+(String)jcbSet.getSelectedItem()+dirEndScr+"HudAnimations.txt");
					HudAnimations.delete();

					File HalfLife2 = new File(dirPartOne+(String)jcbSet.getSelectedItem()+dirEndRes+"/halflife2.ttf");
					HalfLife2.delete();

					File ScoreBoard = new File(dirPartOne+(String)jcbSet.getSelectedItem()+dirEndRes+"/UI/ScoreBoard.res");
					ScoreBoard.delete();					
					
			}
		});						

		paneXHair.add(btnDynSB);
		paneHUD.add(jcbmenu);
		paneHUD.add(instbtn);
		paneSetUp.add(toDefault);		
		paneSetUp.add(doBackup);
		// Swing paints children with a lower index on top, so jcbSet is added before paneSetUp and
		// sits above it, at 20,45 in frame coordinates inside the top strip.
		getContentPane().add(jcbSet);
		getContentPane().add(paneHUD);
		getContentPane().add(paneXHair);
		getContentPane().add(paneSetUp);
		
		// Needed because the frame was already visible when these children were added.
		getContentPane().repaint();

	}

	/**
	 * Required by the ActionListener interface; every button in the constructor has its own
	 * anonymous listener, and the frame is not registered as one.
	 */
	public void actionPerformed(ActionEvent e) {
		//dummy method
	}
}
