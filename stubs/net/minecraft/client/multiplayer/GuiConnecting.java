// Stand-in for the game's connecting screen: opens a TCP connection in the background and reports whether it got through.
package net.minecraft.client.multiplayer;

import java.net.Socket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiConnecting extends GuiScreen {
	public final String host;
	public final int port;

	public GuiConnecting(GuiScreen parent, Minecraft mc, final String host, final int port) {
		this.host = host;
		this.port = port;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					new Socket(host, port).close();
					System.out.println("connected to " + host + ":" + port);
				} catch (Exception e) {
					System.out.println("could not connect to " + host + ":" + port + ": " + e);
				}
			}
		}).start();
	}
}
