/*
 * Drives the Swing window that Start.main opens, end to end. A one-time setup builds a Steam
 * folder tree under target/steam, writes registry text pointing SteamPath at it, and installs a
 * global listener that records and answers each JDialog. Before each test, the hl2mp folder of
 * account "player" is emptied and that account is chosen, so no HUD files are installed at the
 * start. Tests find controls by button text (button) or by the label above them (below), click
 * them on the event thread, then check the files under the game folder and the recorded messages.
 * The statics dialogs and answer link the tests to the listener, so answer must be set before the
 * press that opens a dialog.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseWheelEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs each action of the window that Start builds, on a Steam folder under target/ that the
 * registry stand-in (stubs/reg, with REGISTRY set by Surefire) points at. Every dialog is read and
 * answered by the AWT listener below.
 */
public class GUInterfaceTest {

	/**
	 * Made absolute so the SteamPath written to the registry text is a full path whatever the
	 * working directory is.
	 */
	static File steam = new File("target/steam").getAbsoluteFile();
	/**
	 * The hl2mp folder of account "player"; the per-test reset and most file assertions work
	 * inside it.
	 */
	static File game = new File(steam, "steamapps/player/half-life 2 deathmatch/hl2mp");
	static JFrame window;
	/**
	 * Holds each dialog message in opening order; synchronized because the listener appends on the
	 * event thread while tests read from the JUnit thread.
	 */
	static List<String> dialogs = Collections.synchronizedList(new ArrayList<String>());
	/** the option button pressed in the next option dialog */
	static String answer = "";

	@BeforeClass
	public static void startWindow() throws Exception {
		// Starts from an empty tree so files left by an earlier run cannot satisfy the existence
		// checks.
		deleteTree(steam);
		File apps = new File(steam, "steamapps");
		// Only "player" has a game folder, and "nogame" has none; common, SourceMods, "two words"
		// and the .gcf and .ncf files must all stay out of the account list that
		// startListsTheAccountsOnly checks.
		for (String name : new String[] { "player/half-life 2 deathmatch/hl2mp/resource", "nogame", "common", "SourceMods", "two words" }) {
			new File(apps, name).mkdirs();
		}
		new File(apps, "base.gcf").createNewFile();
		new File(apps, "extra.ncf").createNewFile();
		// Tab-separated key, value name and value; noSteamPathInRegistryGivesNull later overwrites
		// this with a line that has no SteamPath.
		writeRegistry("HKCU\\Software\\Valve\\Steam\tSteamPath\t" + steam + "\n");
		Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
			if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof JDialog) {
				JDialog dialog = (JDialog) e.getSource();
				// Only the first JOptionPane's message is recorded; String.valueOf turns a null
				// message into "null" rather than failing.
				dialogs.add(String.valueOf(all(dialog, JOptionPane.class).get(0).getMessage()));
				// Defaults to the first button so single-button dialogs still close; a button
				// whose text equals answer replaces it, the last such match winning.
				JButton press = all(dialog, JButton.class).get(0);
				for (JButton b : all(dialog, JButton.class)) {
					if (b.getText().equals(answer)) {
						press = b;
					}
				}
				// The click is posted rather than done inline, so the dialog finishes opening
				// before it is closed and the press() that opened it can return.
				SwingUtilities.invokeLater(press::doClick);
			}
		}, AWTEvent.WINDOW_EVENT_MASK);
		Start.main(new String[0]);
		// The window is found by its title suffix; if no frame matches, window stays null and
		// every lookup through it throws.
		for (Frame f : Frame.getFrames()) {
			if (f.getTitle().endsWith("v0.95 beta")) {
				window = (JFrame) f;
			}
		}
	}

	@Before
	public void freshAccount() throws Exception {
		// Removes whatever the previous test installed, then recreates resource so the folder
		// exists but holds no HUD files.
		deleteTree(game);
		new File(game, "resource").mkdirs();
		dialogs.clear();
		answer = "";
		// Choosing the account each time undoes accountWithoutGameFolderGivesCopyError, which
		// switches to "nogame".
		choose("Choose Steam Account:", "player");
	}

	@Test
	public void startListsTheAccountsOnly() {
		JComboBox<?> accounts = below("Choose Steam Account:", JComboBox.class);
		List<Object> names = new ArrayList<Object>();
		for (int i = 0; i < accounts.getItemCount(); i++) {
			names.add(accounts.getItemAt(i));
		}
		// Sorting by text keeps the check independent of the order in which the window lists
		// accounts.
		Collections.sort(names, Comparator.comparing(Object::toString));
		assertArrayEquals(new Object[] { "nogame", "player" }, names.toArray());
	}

	@Test
	public void noSteamPathInRegistryGivesNull() throws Exception {
		writeRegistry("HKCU\\Software\\Valve\\Steam\tLanguage\tenglish\n");
		assertNull(new JavaRegistryHack().getSteam());
	}

	@Test
	public void crosshairStyleCopiesTheFontFile() throws Exception {
		press(button("cross box"));
		assertTrue(new File(game, "resource/halflife2.ttf").exists());
		// A one-element list prints as "[message]", so this checks for exactly one dialog with
		// that text.
		assertEquals("[Changes successfully made]", dialogs.toString());
	}

	@Test
	public void outlinedIconsCopiesHl2mpFont() throws Exception {
		press(below("Outlined Icons", JButton.class));
		assertTrue(new File(game, "resource/hl2mp.ttf").exists());
	}

	@Test
	public void crosshairColourSetsNormal() throws Exception {
		choose("Xhair Color", "green");
		press(below("Xhair Color", JButton.class));
		String scheme = read(new File(game, "resource/ClientScheme.res"));
		// Tabs and the newline must match exactly; "0 255 0 255" is the RGBA for green at full
		// alpha.
		assertTrue(scheme.contains("\t\t\"Normal\"\t\t\t\"0 255 0 255\"\n"));
		assertTrue(scheme.contains("\t\tHudNumbers\n"));
	}

	@Test
	public void hudNumbersColourSetsSchemeAndAnimations() throws Exception {
		choose("HUD Numbers", "red");
		press(below("HUD Numbers", JButton.class));
		String scheme = read(new File(game, "resource/ClientScheme.res"));
		assertTrue(scheme.contains("\t\t\"FgColor\"\t\t\t\"255 0 0 100\"\n"));
		assertTrue(scheme.contains("\t\t\"Panel.FgColor\"\t\t\t\"255 0 0 100\"\n"));
		assertTrue(scheme.contains("\t\t\"BrightFg\"\t\t\t\"255 0 0 255\"\n"));
		// The whole animations file must equal the redAux copy kept in the sources.
		assertEquals(read(new File("src/huds/redAux/scripts/HudAnimations.txt")), read(new File(game, "scripts/HudAnimations.txt")));
		assertEquals("[Changes successfully made]", dialogs.toString());
	}

	@Test
	public void weaponSwitchColourSetsBothAmmoPanels() throws Exception {
		// A HUD colour is installed first, with whatever the combo shows, because Weapon Switch
		// refuses without one (see weaponSwitchBeforeHudColourAsksForOne).
		press(below("HUD Numbers", JButton.class));
		choose("Weapon Switch", "blue");
		press(below("Weapon Switch", JButton.class));
		String animations = read(new File(game, "scripts/HudAnimations.txt"));
		assertTrue(animations.contains("\tAnimate HudAmmo\t\tBgColor\t\t\"0 0 255 70\"\tLinear\t0.0\t\t0.1\n"));
		assertTrue(animations.contains("\tAnimate HudAmmoSecondary\tBgColor\t\t\"0 0 255 70\"\tLinear\t0.0\t\t0.1\n"));
	}

	@Test
	public void weaponSwitchBeforeHudColourAsksForOne() throws Exception {
		press(below("Weapon Switch", JButton.class));
		assertEquals("[Install a HUD Color first]", dialogs.toString());
	}

	@Test
	public void hudFontWheelPreviewsAndInstallWritesName() throws Exception {
		JComboBox<?> fonts = below("HUD Font", JComboBox.class);
		// The selection and the wheel event (rotation 1 at point 5,5) run together on the event
		// thread; the assertion expects one step, from index 0 to 1.
		SwingUtilities.invokeAndWait(() -> {
			fonts.setSelectedIndex(0);
			fonts.dispatchEvent(new MouseWheelEvent(fonts, MouseWheelEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false,
					MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 1));
		});
		assertEquals(1, fonts.getSelectedIndex());
		String font = (String) fonts.getSelectedItem();
		JLabel preview = null;
		// The preview is found by its sample text; if none is found, preview stays null and the
		// font check throws.
		for (JLabel l : all(window, JLabel.class)) {
			if ("1234567890".equals(l.getText())) {
				preview = l;
			}
		}
		assertEquals(font, preview.getFont().getName());
		press(button("install font"));
		String scheme = read(new File(game, "resource/ClientScheme.res"));
		assertTrue(scheme.contains("\t\tHudNumbers\n\t\t{\n\t\t\t\"1\"\n\t\t\t{\n\t\t\t\t\"name\"\t\t\"" + font + "\"\n"));
	}

	@Test
	public void backupIsMadeAndInstalledBack() throws Exception {
		press(button("cross box"));
		press(below("HUD Numbers", JButton.class));
		choose("Xhair Color", "green");
		press(below("Xhair Color", JButton.class));
		String scheme = read(new File(game, "resource/ClientScheme.res"));
		// Clearing keeps only the backup dialogs; with "Cancel" as the answer, no backup folder
		// may appear.
		dialogs.clear();
		answer = "Cancel";
		press(button("backup HUD"));
		assertFalse(new File(game, "backup").exists());
		answer = "Do a Backup";
		press(button("backup HUD"));
		assertEquals(scheme, read(new File(game, "backup/resource/ClientScheme.res")));
		assertTrue(new File(game, "backup/resource/halflife2.ttf").exists());
		assertTrue(new File(game, "backup/scripts/HudAnimations.txt").exists());
		// Changing the crosshair after the backup gives the install step something to restore.
		choose("Xhair Color", "blue");
		press(below("Xhair Color", JButton.class));
		answer = "Install a Backup";
		press(button("backup HUD"));
		assertEquals(scheme, read(new File(game, "resource/ClientScheme.res")));
		assertTrue(dialogs.contains("Backup created"));
		assertTrue(dialogs.contains("Backup installed"));
	}

	@Test
	public void backupOfMissingFilesIsNeitherReportedNorInstalled() throws Exception {
		answer = "Do a Backup";
		press(button("backup HUD"));
		// With nothing installed yet, a backup request must not report success.
		assertFalse(dialogs.contains("Backup created"));
		press(below("HUD Numbers", JButton.class));
		String scheme = read(new File(game, "resource/ClientScheme.res"));
		answer = "Install a Backup";
		press(button("backup HUD"));
		assertFalse(dialogs.contains("Backup installed"));
		// The scheme written after the empty backup attempt must survive the install request
		// unchanged.
		assertEquals(scheme, read(new File(game, "resource/ClientScheme.res")));
	}

	@Test
	public void installingAMissingBackupSaysSo() throws Exception {
		answer = "Install a Backup";
		press(button("backup HUD"));
		assertTrue(dialogs.contains("No backup found"));
	}

	@Test
	public void defaultDeletesTheInstalledFiles() throws Exception {
		press(button("cross box"));
		press(below("HUD Numbers", JButton.class));
		press(button("dynamic ScoreBoard"));
		press(button("hl2dm default"));
		assertFalse(new File(game, "resource/ClientScheme.res").exists());
		assertFalse(new File(game, "scripts/HudAnimations.txt").exists());
		assertFalse(new File(game, "resource/halflife2.ttf").exists());
		assertFalse(new File(game, "resource/UI/ScoreBoard.res").exists());
	}

	@Test
	public void scoreBoardIsInstalledOnce() throws Exception {
		press(button("dynamic ScoreBoard"));
		assertEquals(read(new File("src/huds/ScoreBoard.res")), read(new File(game, "resource/UI/ScoreBoard.res")));
		// "[]" means the first install opens no dialog; only the second one reports.
		assertEquals("[]", dialogs.toString());
		press(button("dynamic ScoreBoard"));
		assertEquals("[Already installed]", dialogs.toString());
	}

	@Test
	public void accountWithoutGameFolderGivesCopyError() throws Exception {
		choose("Choose Steam Account:", "nogame");
		press(button("dot"));
		assertTrue(dialogs.get(0).startsWith("Error while trying to copy files\nCorrect Account chosen?"));
	}

	@Test
	public void copyTreeCopiesTheFilesInEveryFolder() throws Exception {
		// Canonical, so the source has a real last name; the assertion expects copyTree to
		// recreate that "redAux" folder under the target.
		File source = new File("src/huds/redAux").getCanonicalFile();
		File target = new File("target/tree");
		deleteTree(target);
		target.mkdirs();
		assertTrue(FileCopy.copyTree(source.getPath(), target.getPath()));
		assertEquals(read(new File(source, "scripts/HudAnimations.txt")), read(new File(target, "redAux/scripts/HudAnimations.txt")));
	}

	@Test
	public void copySchemeFillsANewSchemeAndKeepsAnOldOne() throws Exception {
		File scheme = new File(game, "resource/ClientScheme.res");
		CopyClientScheme.copyScheme("player");
		assertEquals(read(new File("src/huds/ClientScheme.res")), read(scheme));
		// Made writable before overwriting; the second copyScheme must then leave the custom text
		// in place.
		scheme.setWritable(true);
		Files.write(scheme.toPath(), "own".getBytes(StandardCharsets.UTF_8));
		CopyClientScheme.copyScheme("player");
		assertEquals("own", read(scheme));
	}

	static void writeRegistry(String text) throws IOException {
		// REGISTRY must be set in the environment; if it is unset, new File(null) throws
		// NullPointerException.
		Files.write(new File(System.getenv("REGISTRY")).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Depth first, so each folder is empty by the time it is deleted; listFiles gives null for
	 * files and missing paths, which ends the recursion, and failed deletes are ignored.
	 */
	static void deleteTree(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteTree(child);
			}
		}
		file.delete();
	}

	static void press(JButton button) throws Exception {
		// invokeAndWait waits for doClick; a click that opens a modal dialog returns only after
		// the listener has answered it.
		SwingUtilities.invokeAndWait(button::doClick);
	}

	static void choose(String label, Object item) throws Exception {
		JComboBox<?> box = below(label, JComboBox.class);
		// Done on the event thread and waited for, so the combo's listeners finish before the next
		// step.
		SwingUtilities.invokeAndWait(() -> box.setSelectedItem(item));
	}

	static JButton button(String text) {
		for (JButton b : all(window, JButton.class)) {
			if (b.getText().equals(text)) {
				return b;
			}
		}
		// Throws rather than returning null, so a renamed button fails with its text in the
		// message.
		throw new AssertionError("no button " + text);
	}

	/** the control of the given type nearest under the label with the given text */
	static <T extends Component> T below(String label, Class<T> type) {
		// The last label with matching text wins; if none matches, at stays null and the distance
		// calculation throws.
		Point at = null;
		for (JLabel l : all(window, JLabel.class)) {
			if (label.equals(l.getText())) {
				at = SwingUtilities.convertPoint(l.getParent(), l.getLocation(), window);
			}
		}
		T nearest = null;
		int best = Integer.MAX_VALUE;
		for (T c : all(window, type)) {
			Point p = SwingUtilities.convertPoint(c.getParent(), c.getLocation(), window);
			// Vertical gap plus horizontal offset. Example: with the label at (10,100), an install
			// button at (15,130) scores 30+5=35 and one at (300,120) scores 20+290=310, so the
			// first is returned.
			int distance = p.y - at.y + Math.abs(p.x - at.x);
			// Buttons count only when their text is "install"; controls of other types always
			// qualify.
			boolean install = !(c instanceof JButton) || "install".equals(((JButton) c).getText());
			// Only controls strictly lower than the label are considered; if none are, null is
			// returned.
			if (p.y > at.y && install && distance < best) {
				nearest = c;
				best = distance;
			}
		}
		return nearest;
	}

	static <T> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// Recurses into each child container, so nested controls are found, and a parent is listed
		// before its children.
		for (Component c : container.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if (c instanceof Container) {
				found.addAll(all((Container) c, type));
			}
		}
		return found;
	}
}
