// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class BlockTags {
	public static final TagKey<Block> f_144274_ = create(new ResourceLocation("minecraft", "dirt"));
	public static final TagKey<Block> f_144279_ = create(new ResourceLocation("minecraft", "snow"));

	public static TagKey<Block> create(ResourceLocation name) {
		return new TagKey<>("blocks", name);
	}
}
