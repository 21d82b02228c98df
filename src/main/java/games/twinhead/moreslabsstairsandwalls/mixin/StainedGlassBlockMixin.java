/*
 * Merged into StainedGlassBlock, it overrides m_6104_ to return true when the neighbour is a
 * CulledStainedSlabBlock or CulledStainedStairsBlock that covers the side and whose m_7988_()
 * colour equals this block's own DyeColor. Coverage is read from the neighbour's slab type, Half
 * or direction property. Mismatched colours, and pieces that don't cover the side, fall back to
 * AbstractGlassBlock.
 */
package games.twinhead.moreslabsstairsandwalls.mixin;

import games.twinhead.moreslabsstairsandwalls.block.culled.CulledStainedSlabBlock;
import games.twinhead.moreslabsstairsandwalls.block.culled.CulledStainedStairsBlock;

import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.AbstractGlassBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StainedGlassBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(StainedGlassBlock.class)
public class StainedGlassBlockMixin extends AbstractGlassBlock {

    @Shadow @Final private DyeColor f_56831_;

    private StainedGlassBlockMixin(BlockBehaviour.Properties settings) {
        super(settings);
    }

    /**
     * Skips rendering this stained glass face when a neighbouring stained glass slab or stairs of the same colour covers it.
     * @return true if the side should not be rendered
     */
    @Override
    public boolean m_6104_(BlockState state, BlockState stateFrom, Direction direction) {
        // The neighbour's block is read once and tested with instanceof, so any block of those two
        // classes qualifies, not one registered instance. Because && short-circuits, the cast is
        // only reached after instanceof succeeds.
        Block block = stateFrom.m_60734_();
        // Example: a red stained glass block beside a blue DOUBLE CulledStainedSlabBlock fails the
        // colour test and goes to super, even though the slab rule alone would return true.
        if (block instanceof CulledStainedSlabBlock && ((CulledStainedSlabBlock) block).m_7988_() == this.f_56831_ && isInvisibleToGlassSlab(stateFrom, direction))
            return true;
        if (block instanceof CulledStainedStairsBlock && ((CulledStainedStairsBlock) block).m_7988_() == this.f_56831_ && isInvisibleToGlassStairs(stateFrom, direction))
            return true;

        return super.m_6104_(state, stateFrom, direction);
    }

    private boolean isInvisibleToGlassSlab (BlockState slabState, Direction direction) {
        // Slab rule: DOUBLE returns true for any side, UP needs a non-TOP slab, and DOWN needs a
        // non-BOTTOM slab. Horizontal sides with a single slab return false.
        if (slabState.m_61143_(SlabBlock.f_56353_) == SlabType.DOUBLE)
            return true;
        if (direction == Direction.UP && slabState.m_61143_(SlabBlock.f_56353_) != SlabType.TOP)
            return true;
        return direction == Direction.DOWN && slabState.m_61143_(SlabBlock.f_56353_) != SlabType.BOTTOM;
    }

    private boolean isInvisibleToGlassStairs (BlockState stairState, Direction direction) {
        // Stairs rule: the Half tests catch UP and DOWN, and any remaining case depends on
        // f_56841_ equalling direction.m_122424_().
        if (direction == Direction.UP && stairState.m_61143_(StairBlock.f_56842_) == Half.BOTTOM)
            return true;
        if (direction == Direction.DOWN && stairState.m_61143_(StairBlock.f_56842_) == Half.TOP)
            return true;
        return stairState.m_61143_(StairBlock.f_56841_) == direction.m_122424_();
    }

}
