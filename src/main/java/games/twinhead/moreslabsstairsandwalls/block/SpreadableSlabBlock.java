/*
 * A slab-shaped covering block that reverts to a base slab when it can no longer survive and
 * otherwise converts nearby dirt-type blocks, slabs, stairs and walls to its own kind. The static
 * canSurvive test is shared with canSpread. m_7455_ reverts the block when canSurvive fails;
 * otherwise, once m_46803_ above reaches 9, it samples four random neighbours and converts those
 * that pass canSpread. Slab behaviour rests on the TYPE, WATERLOGGED and SNOWY properties
 * registered in m_7926_. Placement, merging into a double slab, shape and fluid handling all
 * branch on TYPE, and DOUBLE slabs refuse fluid.
 */
package games.twinhead.moreslabsstairsandwalls.block;

import games.twinhead.moreslabsstairsandwalls.registry.ModBlockTags;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.SupportType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.lighting.LayerLightEngine;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class SpreadableSlabBlock extends GrassBlock implements SimpleWaterloggedBlock, BonemealableBlock {
    public SpreadableSlabBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    /**
     * Checks cases in order and returns at the first match: a Blocks.f_50125_ block above whose
     * SnowLayerBlock.f_56581_ is 1, certain top-half spreadable slabs or stairs above, or
     * conditions on this slab's own type. Failing those, it returns false when the fluid above has
     * m_76186_ of 8, and otherwise compares the LayerLightEngine value.
     */
    public static boolean canSurvive(BlockState state, LevelReader world, BlockPos pos) {
        BlockPos upperPos = pos.m_7494_();
        BlockState upperState = world.m_8055_(upperPos);
        if (upperState.m_60713_(Blocks.f_50125_) && upperState.m_61143_(SnowLayerBlock.f_56581_) == 1) {
            return true;
        } else if (!upperState.m_60804_(world, pos) && upperState.m_60734_() instanceof SpreadableSlabBlock && upperState.m_61143_(SlabBlock.f_56353_) == SlabType.TOP || upperState.m_60734_() instanceof SpreadableStairsBlock && upperState.m_61143_(StairBlock.f_56842_) == Half.TOP) {
            return true;
        } else if (state.m_60734_() instanceof SpreadableSlabBlock && state.m_61143_(SlabBlock.f_56353_) == SlabType.BOTTOM) {
            return true;
        } else if (state.m_60734_() instanceof SpreadableSlabBlock && state.m_61143_(SlabBlock.f_56353_) == SlabType.TOP && !upperState.m_60659_(world, pos, Direction.DOWN, SupportType.FULL)) {
            return true;
        } else if (upperState.m_60819_().m_76186_() == 8) {
            return false;
        } else {
            // Last case, reached by DOUBLE slabs, other blocks and a fully covered TOP slab:
            // survival holds only while the LayerLightEngine value is strictly below
            // world.m_7469_().
            return LayerLightEngine.m_75667_(world, state, pos, upperState, upperPos, Direction.UP, upperState.m_60739_(world, upperPos)) < world.m_7469_();
        }
    }

    @Override
    public boolean m_5491_(Level world, Random random, BlockPos pos, BlockState state) {
        // BOTTOM slabs always answer false; TOP and DOUBLE slabs defer to m_60795_ of the block
        // above.
        return state.m_61143_(SlabBlock.f_56353_) == SlabType.BOTTOM ? false : world.m_8055_(pos.m_7494_()).m_60795_();
    }

    @Override
    public void m_7719_(ServerLevel world, Random random, BlockPos pos, BlockState state) {
        // Runs the inherited GrassBlock behaviour only when the block at pos is GRASS_BLOCK_SLAB,
        // so other blocks using this class do nothing here.
        if (world.m_8055_(pos).m_60713_(ModBlocks.GRASS_BLOCK_SLAB.get())) {
            super.m_7719_(world, random, pos, state);
        }
    }

    private static boolean canSpread(BlockState state, LevelReader world, BlockPos pos) {
        // Stricter than canSurvive, because it also rejects a spot whose block above holds fluid
        // tagged FluidTags.f_13131_.
        return canSurvive(state, world, pos) && !world.m_6425_(pos.m_7494_()).m_205070_(FluidTags.f_13131_);
    }

    /**
     * Each call either reverts this block or tries to spread it, never both.
     */
    public void m_7455_(BlockState state, ServerLevel world, BlockPos pos, Random random) {
        if (!canSurvive(state, world, pos)) {
            if(state.m_60713_(ModBlocks.GRASS_BLOCK_SLAB.get())){
                // The base slab is built from the current state with m_152465_, so shared slab
                // properties carry over; flag 2 is passed to m_7731_.
                world.m_7731_(pos, ModBlocks.DIRT_SLAB.get().m_152465_(world.m_8055_(pos)), 2);
            } else if(state.m_60713_(ModBlocks.MYCELIUM_SLAB.get())){
                world.m_7731_(pos, ModBlocks.DIRT_SLAB.get().m_152465_(world.m_8055_(pos)), 2);
            } else if(state.m_60713_(ModBlocks.WARPED_NYLIUM_SLAB.get())){
                world.m_7731_(pos, ModBlocks.NETHERRACK_SLAB.get().m_152465_(world.m_8055_(pos)), 2);
            } else if(state.m_60713_(ModBlocks.CRIMSON_NYLIUM_SLAB.get())){
                world.m_7731_(pos, ModBlocks.NETHERRACK_SLAB.get().m_152465_(world.m_8055_(pos)), 2);
            } else {
                // Any other block using this class falls back to the default state of
                // Blocks.f_50493_, losing its slab properties.
                world.m_46597_(pos, Blocks.f_50493_.m_49966_());
            }
        } else if (world.m_46803_(pos.m_7494_()) >= 9) {
            BlockState defaultState = this.m_49966_();
            for (int i = 0; i < 4; ++i) {
                // The x and z offsets fall in -1..1 and the y offset in -3..1; for example,
                // nextInt results 2, 0 and 1 give the offset (1, -3, 0).
                BlockPos spreadPos = pos.m_142082_(random.nextInt(3) - 1, random.nextInt(5) - 3, random.nextInt(3) - 1);
                // canSpread is evaluated with this block's default state at the target spot, not
                // with the target's own state.
                if (canSpread(defaultState, world, spreadPos)) {

                    //grow grass
                    if (world.m_8055_(spreadPos).m_60713_(Blocks.f_50493_)){
                        // Only GRASS_BLOCK_SLAB and MYCELIUM_SLAB have branches, so other sources,
                        // such as the nylium slabs, convert nothing in this loop.
                        if (state.m_60713_(ModBlocks.GRASS_BLOCK_SLAB.get())){
                            // SNOWY is set exactly when the block above the target is
                            // Blocks.f_50125_.
                            world.m_46597_(spreadPos, Blocks.f_50440_.m_49966_().m_61124_(SNOWY, world.m_8055_(spreadPos.m_7494_()).m_60713_(Blocks.f_50125_)));
                        } else if (state.m_60713_(ModBlocks.MYCELIUM_SLAB.get())){
                            world.m_46597_(spreadPos, Blocks.f_50195_.m_49966_().m_61124_(SNOWY, world.m_8055_(spreadPos.m_7494_()).m_60713_(Blocks.f_50125_)));
                        }
                    }

                    //grow slab grass
                    if (world.m_8055_(spreadPos).m_60713_(ModBlocks.DIRT_SLAB.get())){
                        if (state.m_60713_(ModBlocks.GRASS_BLOCK_SLAB.get())){
                            // Copies both SlabBlock properties f_56354_ and f_56353_ from the dirt
                            // slab, so a TOP dirt slab becomes a TOP slab of the new kind.
                            world.m_46597_(spreadPos, ModBlocks.GRASS_BLOCK_SLAB.get().m_49966_().m_61124_(SNOWY, world.m_8055_(spreadPos.m_7494_()).m_60713_(Blocks.f_50125_)).m_61124_(SlabBlock.f_56354_, world.m_8055_(spreadPos).m_61143_(SlabBlock.f_56354_)).m_61124_(SlabBlock.f_56353_, world.m_8055_(spreadPos).m_61143_(SlabBlock.f_56353_)));
                        } else if (state.m_60713_(ModBlocks.MYCELIUM_SLAB.get())){
                            world.m_46597_(spreadPos, ModBlocks.MYCELIUM_SLAB.get().m_49966_().m_61124_(SNOWY, world.m_8055_(spreadPos.m_7494_()).m_60713_(Blocks.f_50125_)).m_61124_(SlabBlock.f_56354_, world.m_8055_(spreadPos).m_61143_(SlabBlock.f_56354_)).m_61124_(SlabBlock.f_56353_, world.m_8055_(spreadPos).m_61143_(SlabBlock.f_56353_)));
                        }
                    }

                    //grow stair grass
                    if (world.m_8055_(spreadPos).m_60713_(ModBlocks.DIRT_STAIRS.get())){
                        if (state.m_60713_(ModBlocks.GRASS_BLOCK_SLAB.get())){
                            // Built from the target's state with m_152465_, so the properties the
                            // two stairs share are kept.
                            world.m_46597_(spreadPos, ModBlocks.GRASS_BLOCK_STAIRS.get().m_152465_(world.m_8055_(spreadPos)));
                        } else if (state.m_60713_(ModBlocks.MYCELIUM_SLAB.get())){
                            world.m_46597_(spreadPos, ModBlocks.MYCELIUM_STAIRS.get().m_152465_(world.m_8055_(spreadPos)));
                        }
                    }

                    //grow wall grass
                    if (world.m_8055_(spreadPos).m_60713_(ModBlocks.DIRT_WALL.get()) && !world.m_8055_(spreadPos.m_7494_()).m_204336_(ModBlockTags.WALLS)){
                        if (state.m_60713_(ModBlocks.GRASS_BLOCK_SLAB.get())){
                            world.m_46597_(spreadPos, ModBlocks.GRASS_BLOCK_WALL.get().m_152465_(world.m_8055_(spreadPos)));
                        } else if (state.m_60713_(ModBlocks.MYCELIUM_SLAB.get())){
                            world.m_46597_(spreadPos, ModBlocks.MYCELIUM_WALL.get().m_152465_(world.m_8055_(spreadPos)));
                        }
                    }

                }
            }
        }
    }


    /**
     * Every read or write of these three properties below depends on m_7926_ having registered
     * them.
     */
    public static final EnumProperty<SlabType> TYPE;
    public static final BooleanProperty WATERLOGGED;
    public static final BooleanProperty SNOWY;
    /**
     * Sizes are in sixteenths of a block: the bottom shape spans y 0 to 8 and the top shape spans
     * y 8 to 16.
     */
    protected static final VoxelShape BOTTOM_SHAPE;
    protected static final VoxelShape TOP_SHAPE;

    @Override
    public boolean m_7923_(BlockState state) {
        // True for TOP and BOTTOM, and false only for DOUBLE.
        return state.m_61143_(TYPE) != SlabType.DOUBLE;
    }

    static {
        TYPE = BlockStateProperties.f_61397_;
        WATERLOGGED = BlockStateProperties.f_61362_;
        SNOWY = BlockStateProperties.f_61451_;
        BOTTOM_SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);
        TOP_SHAPE = Block.m_49796_(0.0, 8.0, 0.0, 16.0, 16.0, 16.0);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(TYPE, WATERLOGGED, SNOWY);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // DOUBLE uses the full shape from Shapes.m_83144_; BOTTOM and any other value use
        // BOTTOM_SHAPE.
        switch (state.m_61143_(TYPE)) {
            case DOUBLE:
                return Shapes.m_83144_();
            case TOP:
                return TOP_SHAPE;
            default:
                return BOTTOM_SHAPE;
        }
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockPos blockPos = ctx.m_8083_();
        BlockState blockState = ctx.m_43725_().m_8055_(blockPos);
        // Placing into an existing slab of this block merges it to DOUBLE, clears WATERLOGGED and
        // sets SNOWY from the BlockTags.f_144279_ check on the block above.
        if (blockState.m_60713_(this)) {
            return blockState.m_61124_(TYPE, SlabType.DOUBLE).m_61124_(WATERLOGGED, false).m_61124_(SNOWY, ctx.m_43725_().m_8055_(ctx.m_8083_().m_7494_()).m_204336_(BlockTags.f_144279_));
        } else {
            FluidState fluidState = ctx.m_43725_().m_6425_(blockPos);
            // Starts as BOTTOM, waterlogged only when the fluid already there is Fluids.f_76193_.
            BlockState placedState = this.m_49966_().m_61124_(TYPE, SlabType.BOTTOM).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
            Direction direction = ctx.m_43719_();
            // TOP is chosen for a DOWN face, or for a side face hit above the midpoint; a side hit
            // at relative y 0.7 gives TOP, 0.3 gives BOTTOM, and an UP face always gives BOTTOM.
            return direction != Direction.DOWN && (direction == Direction.UP || !(ctx.m_43720_().f_82480_ - blockPos.m_123342_() > 0.5)) ? placedState : placedState.m_61124_(TYPE, SlabType.TOP);
        }
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        ItemStack itemStack = context.m_43722_();
        SlabType slabType = state.m_61143_(TYPE);
        // Merging needs a non-DOUBLE slab and a held stack of this block's own item; anything else
        // is refused.
        if (slabType != SlabType.DOUBLE && itemStack.m_150930_(this.m_5456_())) {
            // When m_7058_ is false, merging is allowed without checking where the slab was hit.
            if (context.m_7058_()) {
                boolean upperHalf = context.m_43720_().f_82480_ - context.m_8083_().m_123342_() > 0.5D;
                Direction direction = context.m_43719_();
                if (slabType == SlabType.BOTTOM) {
                    // A BOTTOM slab merges when hit on UP, or in its upper half on a face whose
                    // axis passes m_122479_; a TOP slab mirrors this with DOWN and the lower half.
                    return direction == Direction.UP || upperHalf && direction.m_122434_().m_122479_();
                } else {
                    return direction == Direction.DOWN || !upperHalf && direction.m_122434_().m_122479_();
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Waterlogged states report Fluids.f_76193_ via m_76068_(false); all other states use the
        // inherited fluid.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public boolean m_7361_(LevelAccessor world, BlockPos pos, BlockState state, FluidState fluidState) {
        // A DOUBLE slab never accepts fluid; partial slabs defer to the SimpleWaterloggedBlock
        // default.
        return state.m_61143_(TYPE) != SlabType.DOUBLE && SimpleWaterloggedBlock.super.m_7361_(world, pos, state, fluidState);
    }

    @Override
    public boolean m_6044_(BlockGetter world, BlockPos pos, BlockState state, Fluid fluid) {
        // Same rule for whether fluid may be placed: a DOUBLE slab refuses and partial slabs
        // defer.
        return state.m_61143_(TYPE) != SlabType.DOUBLE && SimpleWaterloggedBlock.super.m_6044_(world, pos, state, fluid);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Schedules a tick for Fluids.f_76193_ with that fluid's m_6718_ delay before running
            // the inherited neighbour update.
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }

        return super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
    }

    public boolean m_7357_(BlockState state, BlockGetter world, BlockPos pos, PathComputationType type) {
        // Only the WATER type can return true, and only when the fluid at pos has
        // FluidTags.f_13131_; every other type returns false.
        switch (type) {
            case WATER:
                return world.m_6425_(pos).m_205070_(FluidTags.f_13131_);
        }

        return false;
    }
}
