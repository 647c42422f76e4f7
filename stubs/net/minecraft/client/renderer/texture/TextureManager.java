// Stand-in for the game's TextureManager: binds a texture from /assets/<domain>/<path> and reports one that is missing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public static ResourceLocation bound;

	public void func_110577_a(ResourceLocation location) {
		bound = location;
		if (TextureManager.class.getResource("/assets/" + location.domain + "/" + location.path) == null) {
			System.out.println("missing texture " + location);
		}
	}
}
