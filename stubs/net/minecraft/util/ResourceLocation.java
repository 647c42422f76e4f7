// Stand-in for the game's ResourceLocation: "domain:path".
package net.minecraft.util;

public class ResourceLocation {
	public final String domain;
	public final String path;

	public ResourceLocation(String location) {
		// Without a colon this throws; the game uses domain minecraft.
		domain = location.substring(0, location.indexOf(':'));
		path = location.substring(location.indexOf(':') + 1);
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
