/*
 * Replaces the game's main menu with a skinned one, made of button textures chosen by
 * func_146115_a, a full-screen background, a news panel and the branding lines. The constructor
 * and func_73866_w_ fill the shared statics from RDMenuServer.settings only while they are empty.
 * The news thread in RDMenuServer may replace website and news under the same lock. func_73866_w_
 * builds the button list in a fixed order that func_73863_a reads by position.
 */
package lannolin;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import cpw.mods.fml.common.FMLCommonHandler;

import java.awt.Desktop;
import java.net.URL;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MainMenuFix extends GuiMainMenu {

	public GuiScreen orig;
	/**
	 * These statics are shared by every instance. The news thread in RDMenuServer can fill them,
	 * and settings values are only used while a field is still null or empty. Website and news
	 * are filled under the class lock.
	 */
	public static volatile String website = "";
	public static volatile String news = "";
	/**
	 * Filled by the first constructor that finds it empty, from officialserver, with any port
	 * split off into port.
	 */
	public static String server = "";
	public static int port = 25565;

	public MainMenuFix(GuiScreen orig) {
		super();

		// The news thread takes this lock too, so a fetched value is not overwritten between the
		// empty check and the assignment.
		synchronized (MainMenuFix.class) {
			if (website == null || website.isEmpty()) {
				website = (String) RDMenuServer.settings.get("website");
				if (!website.contains("://")) {
					website = "http://" + website;
				}
			}

			System.out.println(website);

			if (news == null || news.isEmpty()) {
				news = (String) RDMenuServer.settings.get("news");
			}
		}

		if (server == null || server.isEmpty()) {
			server = (String) RDMenuServer.settings.get("officialserver");

			// host:25566 gives server host and port 25566. A value with more colons is left whole.
			// If the second part is not a number, server keeps the whole text and port keeps its
			// value.
			if (server.contains(":")) {
				String[] spl = server.split(Pattern.quote(":"));

				if (spl.length == 2) {
					try {
						port = Integer.valueOf(spl[1]);
						server = spl[0];
					} catch (Throwable t) {

					}
				}
			}
		}
		this.orig = orig;
	}

	/**
	 * Shared across instances. It is set when a connect or browse starts and cleared in
	 * func_73866_w_, so clicks do nothing until the next rebuild.
	 */
	static boolean disabled = false;
	public boolean drawing = false;

	ResourceLocation background = new ResourceLocation("custommenu:background.jpg");

	/**
	 * Index 2i serves list position i when func_146115_a is true and 2i+1 otherwise, so position 1
	 * uses singleover and single. Position 4 holds nulls, and positions from 7 on lie past the
	 * end.
	 */
	ResourceLocation[] buttonTextures = new ResourceLocation[] {
			new ResourceLocation("custommenu:publicserverover.png"),
			new ResourceLocation("custommenu:publicserver.png"),
			new ResourceLocation("custommenu:singleover.png"), new ResourceLocation("custommenu:single.png"),
			new ResourceLocation("custommenu:multiplayerover.png"),
			new ResourceLocation("custommenu:multiplayer.png"), new ResourceLocation("custommenu:modsover.png"),
			new ResourceLocation("custommenu:mods.png"), null, null,
			new ResourceLocation("custommenu:optionsover.png"), new ResourceLocation("custommenu:options.png"),
			new ResourceLocation("custommenu:quitover.png"), new ResourceLocation("custommenu:quit.png") };
	ResourceLocation[] smallButtonTextures = new ResourceLocation[] {

	};

	/**
	 * func_73863_a moves and resizes it to the news panel every frame and reads isMousedOver to
	 * pick the text colour.
	 */
	public class NewsButton extends GuiButton {
		public void setWidth(int set) {
			field_146120_f = set;
		}

		public void setHeight(int set) {
			field_146121_g = set;
		}

		public boolean isMousedOver() {
			return field_146123_n;
		}

		public NewsButton() {
			// 8 is the value func_146284_a and func_73863_a look for in field_146127_k.
			super(8, 400, 300, "News Button");
			field_146120_f = 50;
			field_146121_g = 100;

		}
	}

	@Override
	public void func_73866_w_() {
		disabled = false;
		synchronized (MainMenuFix.class) {
			if (website.isEmpty()) {
				website = (String) RDMenuServer.settings.get("website");
			}
			if (news.isEmpty()) {
				news = (String) RDMenuServer.settings.get("news");
			}
			if (news.isEmpty()) {
				news = ".";
			}
		}
		int i = this.field_146295_m / 4 + 48;

		// When addserverbutton is false the button is still added, with zero field_146120_f and
		// field_146121_g, so it holds list position 0 and the texture pairs after it stay aligned.
		if (Boolean.valueOf(RDMenuServer.settings.get("addserverbutton").toString())) {
			this.field_146292_n.add(new GuiButton(7, this.field_146294_l / 2 - 100, i - 24,
					"Official Public Server"));
		} else {
			GuiButton serverButton = new GuiButton(7, this.field_146294_l / 2 - 100, i - 24, "Official Public Server");
			serverButton.field_146120_f = 0;
			serverButton.field_146121_g = 0;
			this.field_146292_n.add(serverButton);
		}

		super.func_73866_w_();

		this.field_146292_n.add(new NewsButton());
	}

	@Override
	protected void func_146284_a(final GuiButton button) {
		if (button.field_146127_k == 7) {
			if (!disabled) {
				disabled = true;
				Minecraft.func_71410_x().func_147108_a(
						new GuiConnecting(Minecraft.func_71410_x().field_71462_r, Minecraft.func_71410_x(), server,
								port));
			}
		} else if (button.field_146127_k == 8) {
			if (!disabled) {
				try {
					// Browses only for an http or https URL. disabled is set just before the
					// browse, so a failing browse still blocks clicks, while a parse failure
					// leaves them allowed.
					if (website != null && !website.trim().isEmpty()) {
						URL url = new URL(website);
						String protocol = url.getProtocol();
						if ("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol)) {
							disabled = true;
							Desktop.getDesktop().browse(url.toURI());
						}
					}
				} catch (Throwable t) {

				}
			}
		} else {
			super.func_146284_a(button);
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		drawing = true;
		// Panel bounds come from list positions. Button 0 at field_146128_h 113 and field_146129_i
		// 84, with button 5 at 204, gives minx 313, miny 74 and maxy 238, so the list needs at
		// least six buttons.
		final int minx = ((GuiButton) this.field_146292_n.get(0)).field_146128_h + 200;
		final int maxx = this.field_146294_l - 10;
		final int miny = ((GuiButton) this.field_146292_n.get(0)).field_146129_i - 10;
		final int maxy = ((GuiButton) this.field_146292_n.get(5)).field_146129_i + 34;
		NewsButton newsButton = null;

		for (int i = 0; i < field_146292_n.size(); ++i) {
			GuiButton btn = (GuiButton) this.field_146292_n.get(i);

			if (btn.field_146127_k != 8) {
				int k = i * 2;

				// Skips position 0 when addserverbutton is false, and any position past the table
				// or with a null entry.
				if ((k == 0 && !Boolean.valueOf(RDMenuServer.settings.get("addserverbutton").toString()))
						|| buttonTextures.length < (k + 1) || buttonTextures[k] == null) {
					continue;
				}

				if (btn.func_146115_a()) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(buttonTextures[k]);
				} else {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(buttonTextures[k + 1]);
				}

				// Positions 0 to 3 get a texture 180 wide placed 10 right of the button, and later
				// ones get one 90 wide placed 5 right.
				if ((k + 1) < 8) {
					drawTexturedModalRect(btn.field_146128_h + 10, btn.field_146129_i - 1, 180, 24);
				} else {
					drawTexturedModalRect(btn.field_146128_h + 5, btn.field_146129_i - 1, 90, 24);
				}
			} else {
				newsButton = (NewsButton) btn;
			}

		}

		if (newsButton != null) {
			newsButton.field_146128_h = minx;
			newsButton.field_146129_i = miny;
			newsButton.setWidth(maxx - minx);
			newsButton.setHeight(maxy - miny);
		}

		super.func_73863_a(mouseX, mouseY, partialTicks);

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Tessellator.field_78398_a.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);

		// The background is drawn over the whole screen after the inherited drawing, so the button
		// textures are drawn again below, on top of it.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(background);
		drawTexturedModalRect(0, 0, this.field_146294_l, this.field_146295_m);

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		for (int i = 0; i < field_146292_n.size(); ++i) {
			GuiButton btn = (GuiButton) this.field_146292_n.get(i);

			if (btn.field_146127_k != 8) {
				int k = i * 2;

				if ((k == 0 && !Boolean.valueOf(RDMenuServer.settings.get("addserverbutton").toString()))
						|| buttonTextures.length < (k + 1) || buttonTextures[k] == null) {
					continue;
				}

				if (btn.func_146115_a()) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(buttonTextures[k]);
				} else {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(buttonTextures[k + 1]);
				}

				if ((k + 1) < 8) {
					drawTexturedModalRect(btn.field_146128_h + 10, btn.field_146129_i - 1, 180, 24);
				} else {
					drawTexturedModalRect(btn.field_146128_h + 5, btn.field_146129_i - 1, 90, 24);
				}
			}
		}

		func_73733_a(minx, miny, maxx, maxy, 0x66000000, 0x66000000);

		GL11.glPushMatrix();
		// Scaling multiplies coordinates, so positions are divided by 1.2 first: 317 becomes 264,
		// which lands near 317 on screen.
		GL11.glScalef(1.2F, 1.2F, 1.2F);
		this.func_73731_b(this.field_146289_q, "NEWS", (int) ((minx + 4) / 1.2F), (int) ((miny + 4) / 1.2F), 0xDDDDDD);
		GL11.glPopMatrix();

		GL11.glPushMatrix();
		GL11.glScalef(0.815F, 0.815F, 0.815F);
		int color = 0xDDDDDD;

		if (newsButton != null && newsButton.isMousedOver()) {
			color = 0xDDDDAA;
		}

		this.field_146289_q.func_78279_b(news, (int) ((minx + 2) / 0.815F),
				(int) ((miny + this.field_146289_q.field_78288_b + 8) / 0.815F), (int) ((maxx - minx - 2) / 0.815F), color);
		GL11.glPopMatrix();

		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);

		// The branding list is reversed before drawing, so the lines stack upwards, the last one lowest.
		List<String> brandings = Lists.reverse(FMLCommonHandler.instance().getBrandings(true));
		// Line j is drawn (field_78288_b + 1)·j above field_146295_m − 10, and a null or empty
		// entry still takes its slot.
		for (int j = 0; j < brandings.size(); j++) {
			String brd = brandings.get(j);
			if (!Strings.isNullOrEmpty(brd)) {
				this.func_73731_b(this.field_146289_q, brd, 2,
						this.field_146295_m - 10 - j * (this.field_146289_q.field_78288_b + 1), 16777215);
			}
		}

	}

	/**
	 * Corner arguments from 0 to 1 stretch the whole image over the rectangle. If blending was
	 * off, it is switched on only for this quad and then off again.
	 */
	public void drawTexturedModalRect(int x, int y, int width, int height) {
		boolean shouldBlend = GL11.glGetBoolean(GL11.GL_BLEND);

		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();

		if (!shouldBlend) {
			GL11.glEnable(GL11.GL_BLEND);
		}

		tessellator.func_78374_a(x, y + height, this.field_73735_i, 0.0D, 1.0D);
		tessellator.func_78374_a(x + width, y + height, this.field_73735_i, 1.0D, 1.0D);
		tessellator.func_78374_a(x + width, y, this.field_73735_i, 1.0D, 0.0D);
		tessellator.func_78374_a(x, y, this.field_73735_i, 0.0D, 0.0D);
		tessellator.func_78381_a();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);

		if (!shouldBlend) {
			GL11.glDisable(GL11.GL_BLEND);
		}
	}

}
