// Stand-in for Minecraft's StairBlock.
package net.minecraft.world.level.block;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class StairBlock extends Block implements SimpleWaterloggedBlock {
	public static final EnumProperty<Direction> f_56841_ = new EnumProperty<>("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
	public static final EnumProperty<Half> f_56842_ = new EnumProperty<>("half", Half.values());
	public static final BooleanProperty f_56844_ = BlockStateProperties.f_61362_;

	protected StairBlock(BlockState base, Properties properties) {
		super(properties);
		m_49959_(m_49966_().m_61124_(f_56842_, Half.BOTTOM).m_61124_(f_56844_, false));
	}

	/**
	 * The supplier is never read. Forge's stairs resolve it and pass some behaviour on to the base
	 * block.
	 */
	public StairBlock(Supplier<BlockState> base, Properties properties) {
		this((BlockState) null, properties);
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_56841_, f_56842_, f_56844_);
	}

	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(f_56844_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}
}
