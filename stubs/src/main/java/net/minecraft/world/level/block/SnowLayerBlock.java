// Stand-in for Minecraft's SnowLayerBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class SnowLayerBlock extends Block {
	public static final IntegerProperty f_56581_ = new IntegerProperty("layers", 1, 8);

	public SnowLayerBlock(Properties properties) {
		super(properties);
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_56581_);
	}
}
