// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.*;

public final class Blocks {
	public static final Block f_50016_ = register("air", new Block(new Properties().m_60955_().m_60910_()));
	public static final Block f_50069_ = register("stone", new Block(new Properties()));
	public static final Block f_50493_ = register("dirt", new Block(new Properties()));
	public static final Block f_50440_ = register("grass_block", new GrassBlock(new Properties()));
	public static final Block f_50195_ = register("mycelium", new SpreadingSnowyDirtBlock(new Properties()) {});
	public static final Block f_50125_ = register("snow", new SnowLayerBlock(new Properties().m_60955_()));
	/**
	 * Plain block with a water fluid state here; Minecraft's water is a liquid block.
	 */
	public static final Block f_49990_ = register("water", new Block(new Properties().m_60955_().m_60910_()) {
		public FluidState m_5888_(BlockState state) {
			return Fluids.f_76193_.m_76068_(false);
		}
	});
	public static final Block f_152537_ = register("dripstone_block", new Block(new Properties()));
	public static final Block f_152588_ = register("pointed_dripstone", new PointedDripstoneBlock(new Properties().m_60955_()));
	public static final Block f_50058_ = register("glass", new GlassBlock(new Properties().m_60955_()));
	public static final Block f_50374_ = register("slime_block", new SlimeBlock(new Properties().m_60955_()));
	public static final Block f_50134_ = register("netherrack", new Block(new Properties()));
	/**
	 * Plain block here; Minecraft's nylium has its own block class.
	 */
	public static final Block f_50699_ = register("crimson_nylium", new Block(new Properties()));
	public static final Block f_50690_ = register("warped_nylium", new Block(new Properties()));
	/**
	 * Plain block here, unlike Minecraft's powered redstone block, which gives signal 15.
	 */
	public static final Block f_50330_ = register("redstone_block", new Block(new Properties()));
	public static final Block f_50034_ = register("grass", new BushBlock(new Properties().m_60955_().m_60910_()));
	public static final Block f_50093_ = register("farmland", new Block(new Properties()));

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
		return block;
	}
}
