/*
 * Extends SpreadingSnowyDirtBlock.m_7455_: at an injected call point inside it, the handler reads
 * the captured defaultState and spreadPos, and if canSpread allows it, rewrites the block at
 * spreadPos. Blocks.f_50493_ becomes the spreading block's own kind. DIRT_SLAB, DIRT_STAIRS and
 * DIRT_WALL become the GRASS_BLOCK_ or MYCELIUM_ variant, chosen by whether the spreading state is
 * Blocks.f_50440_ or Blocks.f_50195_. Slab properties are copied from the replaced state, and
 * stairs and walls are built from it through m_152465_.
 */
package games.twinhead.moreslabsstairsandwalls.mixin;

import games.twinhead.moreslabsstairsandwalls.block.ModBlocks;
import games.twinhead.moreslabsstairsandwalls.block.SpreadableSlabBlock;
import games.twinhead.moreslabsstairsandwalls.registry.ModBlockTags;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SnowyDirtBlock;
import net.minecraft.world.level.block.SpreadingSnowyDirtBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(SpreadingSnowyDirtBlock.class)
public class SpreadableBlockMixin extends SnowyDirtBlock {

    public SpreadableBlockMixin(BlockBehaviour.Properties settings) {
        super(settings);
    }

    // runs on each spread attempt, letting grass and mycelium also spread onto dirt slabs, stairs and walls
    @Inject(method = "m_7455_", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/block/state/BlockState;m_60713_(Lnet/minecraft/world/level/block/Block;)Z"), locals = LocalCapture.CAPTURE_FAILHARD)
    public void onTick(BlockState state, ServerLevel world, BlockPos pos, Random random, CallbackInfo ci, BlockState defaultState, int attempt, BlockPos spreadPos) {
        // canSpread is evaluated with the captured defaultState, not the ticking state. When it
        // fails, nothing below runs; the injection is not cancellable, so the original method
        // continues either way.
        if (canSpread(defaultState, world, spreadPos)) {
            // Each branch re-reads the block at spreadPos instead of caching it, so a later check
            // sees any state an earlier branch just wrote.
            if (world.m_8055_(spreadPos).m_60713_(Blocks.f_50493_)) {
                if (state.m_60713_(Blocks.f_50440_)) {
                    // Example: if the block above spreadPos is Blocks.f_50125_, f_56637_ is set
                    // true on the new state. Any other block above gives false.
                    world.m_46597_(spreadPos, Blocks.f_50440_.m_49966_().m_61124_(f_56637_, world.m_8055_(spreadPos.m_7494_()).m_60713_(Blocks.f_50125_)));
                } else if (state.m_60713_(Blocks.f_50195_)) {
                    world.m_46597_(spreadPos, Blocks.f_50195_.m_49966_().m_61124_(f_56637_, world.m_8055_(spreadPos.m_7494_()).m_60713_(Blocks.f_50125_)));
                }
            }

            if (world.m_8055_(spreadPos).m_60713_(ModBlocks.DIRT_SLAB.get())) {
                if (state.m_60713_(Blocks.f_50440_)) {
                    // Only SlabBlock.f_56354_ and f_56353_ are copied from the replaced DIRT_SLAB,
                    // so a TOP dirt slab becomes a TOP GRASS_BLOCK_SLAB. Every other property
                    // starts from the default state, apart from f_56637_.
                    world.m_46597_(spreadPos, ModBlocks.GRASS_BLOCK_SLAB.get().m_49966_().m_61124_(f_56637_, world.m_8055_(spreadPos.m_7494_()).m_60713_(Blocks.f_50125_)).m_61124_(SlabBlock.f_56354_, world.m_8055_(spreadPos).m_61143_(SlabBlock.f_56354_)).m_61124_(SlabBlock.f_56353_, world.m_8055_(spreadPos).m_61143_(SlabBlock.f_56353_)));
                } else if (state.m_60713_(Blocks.f_50195_)) {
                    world.m_46597_(spreadPos, ModBlocks.MYCELIUM_SLAB.get().m_49966_().m_61124_(f_56637_, world.m_8055_(spreadPos.m_7494_()).m_60713_(Blocks.f_50125_)).m_61124_(SlabBlock.f_56354_, world.m_8055_(spreadPos).m_61143_(SlabBlock.f_56354_)).m_61124_(SlabBlock.f_56353_, world.m_8055_(spreadPos).m_61143_(SlabBlock.f_56353_)));
                }
            }
            if (world.m_8055_(spreadPos).m_60713_(ModBlocks.DIRT_STAIRS.get())) {
                if (state.m_60713_(Blocks.f_50440_)) {
                    // Stairs take their properties through m_152465_ on the current dirt-stairs
                    // state, so no f_56637_ value is computed here, unlike in the slab branch.
                    world.m_46597_(spreadPos, ModBlocks.GRASS_BLOCK_STAIRS.get().m_152465_(world.m_8055_(spreadPos)));
                } else if (state.m_60713_(Blocks.f_50195_)) {
                    world.m_46597_(spreadPos, ModBlocks.MYCELIUM_STAIRS.get().m_152465_(world.m_8055_(spreadPos)));
                }
            }
            if (world.m_8055_(spreadPos).m_60713_(ModBlocks.DIRT_WALL.get())) {
                // A WALLS-tagged block directly above makes the conversion skip. Any other block
                // above lets it proceed.
                if (!world.m_8055_(spreadPos.m_7494_()).m_204336_(ModBlockTags.WALLS)) { // ensure the dirt is visible
                    if (state.m_60713_(Blocks.f_50440_)) {
                        world.m_46597_(spreadPos, ModBlocks.GRASS_BLOCK_WALL.get().m_152465_(world.m_8055_(spreadPos)));
                    } else if (state.m_60713_(Blocks.f_50195_)) {
                        world.m_46597_(spreadPos, ModBlocks.MYCELIUM_WALL.get().m_152465_(world.m_8055_(spreadPos)));
                    }
                }
            }
        }
    }

    private static boolean canSpread(BlockState state, LevelReader world, BlockPos pos) {
        // Both conditions must hold: SpreadableSlabBlock.canSurvive must pass on the given state
        // and position, and the fluid at the position above must not be tagged FluidTags.f_13131_.
        return SpreadableSlabBlock.canSurvive(state, world, pos) && !world.m_6425_(pos.m_7494_()).m_205070_(FluidTags.f_13131_);
    }

}
