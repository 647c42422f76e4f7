/*
 * Drives the mod through simplified game classes that print what they draw or do, and checks what
 * those classes hold or print. load() serves a news body from a local HTTP server, runs preInit,
 * polls until the news arrives and records website and news in fetched. Most tests then open the
 * main menu through Minecraft's screen switch, which posts GuiOpenEvent. They check the resulting
 * screen's buttons, clicks and frame output, which output() captures from System.out. The tests
 * share MainMenuFix's statics and RDMenuServer.settings, and the two tests that turn
 * addserverbutton off turn it back on.
 */
package lannolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.GuiConnecting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.Display;

/** The mod as the start joins it: preInit, then the game opening its main menu, a frame and clicks. */
public class MenuTest {
	/**
	 * One shared client; every screen switch in these tests goes through it.
	 */
	static final Minecraft mc = Minecraft.func_71410_x();
	static String fetched;

	@BeforeClass
	public static void load() throws Exception {
		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 8000), 0);
		http.createContext("/", ex -> {
			open(); // the game opens its menu while the news is on its way
			byte[] body = "http://localhost/site\n  first line \nsecond\n".getBytes();
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		http.start();
		new RDMenuServer().preInit(new FMLPreInitializationEvent());
		// Polls at most 50 times, 100 ms apart (about 5 s); if the news never arrives, load still
		// ends and only the news test fails.
		for (int i = 0; i < 50 && !MainMenuFix.news.endsWith("second"); i++) {
			Thread.sleep(100);
		}
		http.stop(0);
		fetched = MainMenuFix.website + "|" + MainMenuFix.news;
	}

	/**
	 * Goes through func_147108_a so that GuiOpenEvent handlers run; the cast fails if no handler
	 * replaced the GuiMainMenu.
	 */
	static MainMenuFix open() {
		mc.func_147108_a(new GuiMainMenu());
		return (MainMenuFix) mc.field_71462_r;
	}

	static String output(Runnable r) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		r.run();
		System.setOut(out);
		return bytes.toString();
	}

	@Test
	public void mainMenuIsSwappedForTheSharedMenu() {
		GuiMainMenu opened = new GuiMainMenu();
		mc.func_147108_a(opened);
		MainMenuFix menu = (MainMenuFix) mc.field_71462_r;
		assertSame(opened, menu.orig);
		assertSame(menu, open());
		GuiScreen other = new GuiScreen();
		mc.func_147108_a(other);
		assertSame(other, mc.field_71462_r);
	}

	@Test
	public void windowGetsThreeRgbaIcons() {
		assertEquals(3, Display.icons.length);
		for (int i = 0; i < 3; i++) {
			assertEquals(0, Display.icons[i].position());
			// Expected sizes are 16384, 4096 and 1024 bytes, which is 64x64, 32x32 and 16x16
			// pixels at 4 bytes each.
			assertEquals(4 << (12 - 2 * i), Display.icons[i].limit());
		}
		// the placeholder is transparent white: ARGB 00ffffff
		assertEquals(0xFFFFFF00, Display.icons[0].getInt(0));
	}

	@Test
	public void newsUrlGivesWebsiteAndNews() {
		// Expects the body's first line as website and the rest as news, which here keeps one
		// leading space.
		assertEquals("http://localhost/site| first line second", fetched);
	}

	@Test
	public void serverAndWebsiteSettings() {
		MainMenuFix.server = MainMenuFix.website = "";
		RDMenuServer.settings.put("officialserver", "localhost:x");
		new MainMenuFix(null);
		// The port text "x" is not a number, so the whole text is expected as server with port
		// 25565, and the empty website is expected to become the local address.
		assertEquals("localhost:x 25565 http://localhost:8000", MainMenuFix.server + " " + MainMenuFix.port + " " + MainMenuFix.website);
		MainMenuFix.server = "";
		RDMenuServer.settings.put("officialserver", "localhost:25570");
		new MainMenuFix(null);
		assertEquals("localhost 25570", MainMenuFix.server + " " + MainMenuFix.port);
	}

	static String layout() {
		MainMenuFix menu = open();
		GuiButton server = (GuiButton) menu.field_146292_n.get(0);
		String s = server.field_146120_f + "x" + server.field_146121_g;
		for (Object button : menu.field_146292_n) {
			s += " " + ((GuiButton) button).field_146127_k;
		}
		return s;
	}

	@Test
	public void buttonsServerFirstNewsLast() {
		// Expects 7 first, then the game's six ids in GuiMainMenu's order, then 8; with the
		// setting off, the first button is still listed but sized 0x0.
		assertEquals("200x20 7 1 2 6 5 0 4 8", layout());
		RDMenuServer.settings.put("addserverbutton", false);
		assertEquals("0x0 7 1 2 6 5 0 4 8", layout());
		RDMenuServer.settings.put("addserverbutton", true);
	}

	@Test
	public void serverButtonConnectsOnce() {
		MainMenuFix menu = open();
		// 400,150 is above the game's buttons, whose top is at 480/4+48 = 168.
		menu.click(400, 150);
		GuiConnecting connecting = (GuiConnecting) mc.field_71462_r;
		assertEquals(MainMenuFix.server + ":" + MainMenuFix.port, connecting.host + ":" + connecting.port);
		menu.click(400, 150);
		assertSame(connecting, mc.field_71462_r);
	}

	@Test
	public void newsPanelOpensHttpWebsiteOnce() throws Exception {
		MainMenuFix menu = open();
		menu.func_73863_a(0, 0, 0);
		for (String website : new String[] { "ftp://localhost/", "", "http://localhost/news", "http://localhost/news" }) {
			MainMenuFix.website = website;
			// 600,200 lies inside the 527,134 317x152 rectangle that the frame test expects for
			// button 8; the file should hold the http address only once.
			menu.click(600, 200);
		}
		Thread.sleep(2000);
		// If XDG_CONFIG_HOME is unset, getenv gives null and the file is looked up in the working
		// directory.
		File opened = new File(System.getenv("XDG_CONFIG_HOME"), "opened");
		assertEquals("http://localhost/news\n", new String(Files.readAllBytes(opened.toPath())));
	}

	@Test
	public void gameButtonsReachTheGame() {
		MainMenuFix menu = open();
		// 400,170 is inside Singleplayer, which sits at 327,168 and is 200x20.
		assertEquals("game action: Singleplayer", output(() -> menu.click(400, 170)).trim());
	}

	@Test
	public void frameDrawsImagesPanelAndBrandings() {
		MainMenuFix menu = open();
		String frame = output(() -> menu.func_73863_a(400, 170, 0));
		GuiButton news = (GuiButton) menu.field_146292_n.get(7);
		assertEquals("527,134 317x152", news.field_146128_h + "," + news.field_146129_i + " " + news.field_146120_f + "x" + news.field_146121_g);
		assertTrue(frame.contains("quad custommenu:singleover.png 337,167 180x24"));
		assertTrue(frame.contains("quad custommenu:mods.png 337,215 180x24"));
		// two passes over six images and the background: position 4 has none
		assertEquals(13, frame.split("quad").length - 1);
		assertTrue(frame.contains("\"Minecraft 1.7.10\" 2,450") && frame.contains("\"1 mod loaded, 1 mod active\" 2,470"));
		RDMenuServer.settings.put("addserverbutton", false);
		assertFalse(output(() -> open().func_73863_a(0, 0, 0)).contains("publicserver"));
		RDMenuServer.settings.put("addserverbutton", true);
	}
}
