/*
 * Merged into SlimeBlock, it overrides m_6104_ to return true when the neighbouring state is the
 * mod's slime slab or slime stairs and that piece covers the side given by direction. Coverage is
 * read from the slab type, the Half property or the stairs' direction property. Anything else,
 * including other mod slabs, defers to HalfTransparentBlock.
 */
package games.twinhead.moreslabsstairsandwalls.mixin;

import games.twinhead.moreslabsstairsandwalls.block.ModBlocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.HalfTransparentBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SlimeBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;

import org.spongepowered.asm.mixin.Mixin;

/**
 * This applies the same face rules as GlassBlockMixin, keyed to the slime slab and stairs.
 */
@Mixin(SlimeBlock.class)
public class SlimeBlockMixin extends HalfTransparentBlock {

    protected SlimeBlockMixin(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState stateFrom, Direction direction) {
        // Comparing identity against SLIME_BLOCK_SLAB.get() means no other slab block ever reaches
        // the slab rule. The slab test runs before the stairs test.
        if (stateFrom.m_60734_() == ModBlocks.SLIME_BLOCK_SLAB.get() && isInvisibleToSlimeSlab(stateFrom, direction))
            return true;
        if (stateFrom.m_60734_() == ModBlocks.SLIME_BLOCK_STAIRS.get() && isInvisibleToSlimeStairs(stateFrom, direction))
            return true;
        return super.m_6104_(state, stateFrom, direction);
    }

    private boolean isInvisibleToSlimeSlab (BlockState slabState, Direction direction) {
        // DOUBLE returns true for every direction. For UP only a non-TOP slab returns true, and
        // for DOWN only a non-BOTTOM one, so a BOTTOM slab with direction DOWN returns false.
        if (slabState.m_61143_(SlabBlock.f_56353_) == SlabType.DOUBLE)
            return true;
        if (direction == Direction.UP && slabState.m_61143_(SlabBlock.f_56353_) != SlabType.TOP)
            return true;
        return direction == Direction.DOWN && slabState.m_61143_(SlabBlock.f_56353_) != SlabType.BOTTOM;
    }

    private boolean isInvisibleToSlimeStairs (BlockState stairState, Direction direction) {
        // UP needs Half BOTTOM and DOWN needs Half TOP. When those fail, including UP with Half
        // TOP, the result rests on f_56841_ matching direction.m_122424_().
        if (direction == Direction.UP && stairState.m_61143_(StairBlock.f_56842_) == Half.BOTTOM)
            return true;
        if (direction == Direction.DOWN && stairState.m_61143_(StairBlock.f_56842_) == Half.TOP)
            return true;
        return stairState.m_61143_(StairBlock.f_56841_) == direction.m_122424_();
    }

}
