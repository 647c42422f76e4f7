/*
 * Client mod entry point that sets the window icons and loads settings.json into the shared
 * settings map that MainMenuFix and MainMenuTickHandler read. It also registers the menu swap on
 * the client and starts the news fetch.
 */
package lannolin;

import com.google.gson.Gson;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.Util;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.Display;

@Mod(useMetadata = true, modid = "custommenu")
public class RDMenuServer {
	@Mod.Instance("custommenu")
	public static RDMenuServer instance;

	public static ByteBuffer[] icons;
	static {
		try {
			if (Util.func_110647_a() != Util.EnumOS.OSX) {
				icons = new ByteBuffer[] {
						iconByteBuffer(RDMenuServer.class.getResourceAsStream("/assets/custommenu/icon64.png")),
						iconByteBuffer(RDMenuServer.class.getResourceAsStream("/assets/custommenu/icon32.png")),
						iconByteBuffer(RDMenuServer.class.getResourceAsStream("/assets/custommenu/icon16.png")) };
			} else {
				icons = new ByteBuffer[] { iconByteBuffer(RDMenuServer.class.getResourceAsStream("/assets/custommenu/icon64.png")) };
			}
			Display.setIcon(icons);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Replaced by the parsed JSON in preInit; if parsing fails it stays an empty map.
	 */
	public static Map<String, Object> settings = new HashMap<String, Object>();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		try {
			Display.setIcon(icons);
		} catch (Throwable t) {
			t.printStackTrace();
		}

		try (InputStreamReader reader = new InputStreamReader(RDMenuServer.class.getResourceAsStream("/assets/custommenu/settings.json"))) {
			Gson gson = new Gson();
			// Gson yields lists for JSON arrays, which MainMenuTickHandler casts to Collection,
			// and Boolean for booleans, which MainMenuFix reads through toString.
			settings = gson.fromJson(reader, Map.class);
		} catch (Throwable t) {
			t.printStackTrace();
		}

		try {
			// Two separate handler instances go on the two buses, and each keeps its own
			// MainMenuFix.
			if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
				MinecraftForge.EVENT_BUS.register(new MainMenuTickHandler());
				FMLCommonHandler.instance().bus().register(new MainMenuTickHandler());
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		// Background fetch. The first line of the response becomes the website, and every other
		// line is trimmed and added to the fetched news after a space. Both replace the menu's
		// values at once, under the lock the menu takes to fill them from the settings. Any failure
		// or missing part is ignored, which leaves the settings values to be used instead.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try (BufferedReader br = new BufferedReader(new InputStreamReader(new URL((String) RDMenuServer.settings.get("newsurl")).openConnection().getInputStream()))) {
					String website = br.readLine();
					String news = "";
					String line = null;
					while ((line = br.readLine()) != null) {
						// Every line adds a leading space, so lines a and b give news " a b".
						news += " " + line.trim();
					}
					synchronized (MainMenuFix.class) {
						if (website != null) {
							MainMenuFix.website = website;
						}
						if (!news.isEmpty()) {
							MainMenuFix.news = news;
						}
					}
				} catch (Throwable t) {

				}
			}
		}).start();
	}

	private static ByteBuffer iconByteBuffer(InputStream stream) throws IOException {
		BufferedImage image = ImageIO.read(stream);
		// Pixels come row by row at four bytes each, and flip makes the buffer readable from the
		// first one.
		int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
		ByteBuffer buffer = ByteBuffer.allocate(4 * pixels.length);
		// Example: 0x80FF0000 becomes 0xFF000080. The left shift moves the colour up a byte, and
		// the masked right shift moves alpha to the low byte.
		for (int pixel : pixels) {
			// ARGB -> RGBA
			buffer.putInt(pixel << 8 | pixel >> 24 & 0xFF);
		}
		buffer.flip();
		return buffer;
	}
}
