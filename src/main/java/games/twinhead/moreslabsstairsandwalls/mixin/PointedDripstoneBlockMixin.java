/*
 * Replaces the result of the static PointedDripstoneBlock.m_154140_(BlockState, BlockState) check
 * so that the mod's dripstone slab, stairs and wall count alongside Blocks.f_152537_. A mod piece
 * whose own fluid state is tagged FluidTags.f_13131_ passes on its own, without looking at the
 * second state. Otherwise the first state must be one of the four accepted blocks, and the second
 * must be Blocks.f_49990_ with a fluid state for which m_76170_() holds. The three private helpers
 * hold the block lists this decision reads.
 */
package games.twinhead.moreslabsstairsandwalls.mixin;

import games.twinhead.moreslabsstairsandwalls.block.ModBlocks;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.PointedDripstoneBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PointedDripstoneBlock.class)
public abstract class PointedDripstoneBlockMixin extends Block implements Fallable, SimpleWaterloggedBlock {

    public PointedDripstoneBlockMixin(BlockBehaviour.Properties settings) {
        super(settings);
    }

    // also lets dripstone grow from waterlogged dripstone slabs, stairs and walls

    @Inject(method = "m_154140_(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/level/block/state/BlockState;)Z", at = @At("HEAD"), cancellable = true)
    private static void injected(BlockState dripstoneBlockState, BlockState waterState, CallbackInfoReturnable<Boolean> cir) {
        // Example: a DRIPSTONE_BLOCK_WALL whose fluid is tagged f_13131_ returns true whatever
        // waterState is. The same wall without that fluid goes to the else branch, where
        // isDripstone is true and waterState alone decides.
        if (isDripstoneWaterloggable(dripstoneBlockState) && isWaterlogged(dripstoneBlockState)) {
            cir.setReturnValue(true);
        } else {
            cir.setReturnValue(isDripstone(dripstoneBlockState) && waterState.m_60713_(Blocks.f_49990_) && waterState.m_60819_().m_76170_());
        }
    }

    private static boolean isDripstone(BlockState blockState) {
        return blockState.m_60713_(Blocks.f_152537_) ||
                blockState.m_60713_(ModBlocks.DRIPSTONE_BLOCK_SLAB.get()) ||
                blockState.m_60713_(ModBlocks.DRIPSTONE_BLOCK_STAIRS.get()) ||
                blockState.m_60713_(ModBlocks.DRIPSTONE_BLOCK_WALL.get());
    }

    /**
     * Reads the block's own fluid state, so it returns true only for one of the three mod blocks
     * holding fluid tagged f_13131_. Every other block, including Blocks.f_152537_, yields false.
     */
    private static boolean isWaterlogged(BlockState blockState) {
        if (blockState.m_60713_(ModBlocks.DRIPSTONE_BLOCK_SLAB.get())) {
            return blockState.m_60819_().m_205070_(FluidTags.f_13131_);
        } else if (blockState.m_60713_(ModBlocks.DRIPSTONE_BLOCK_STAIRS.get())) {
            return blockState.m_60819_().m_205070_(FluidTags.f_13131_);
        } else if (blockState.m_60713_(ModBlocks.DRIPSTONE_BLOCK_WALL.get())) {
            return blockState.m_60819_().m_205070_(FluidTags.f_13131_);
        }
        return false;
    }

    /**
     * Guards the waterlogged branch so that only the three mod pieces can take it.
     * Blocks.f_152537_ always goes through the isDripstone path instead.
     */
    private static boolean isDripstoneWaterloggable(BlockState blockState){
        return blockState.m_60713_(ModBlocks.DRIPSTONE_BLOCK_SLAB.get()) || blockState.m_60713_(ModBlocks.DRIPSTONE_BLOCK_STAIRS.get()) || blockState.m_60713_(ModBlocks.DRIPSTONE_BLOCK_WALL.get());
    }
}
