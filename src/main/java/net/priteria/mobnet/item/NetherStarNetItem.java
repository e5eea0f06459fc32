/*
 * Implements a net with the same capture-and-release flow and tag keys as the golden net, but with
 * no boss check, so any Mob can be caught. Capture builds a fresh stack of this item that holds
 * the mob's data and name, instead of copying the held stack. Release rebuilds the entity at the
 * block position taken from the context and hands back an empty net. The display name is always
 * styled LIGHT_PURPLE, and m_5812_ returns true whether or not the net holds a mob.
 */
package net.priteria.mobnet.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NetherStarNetItem extends Item {
    private static final String CAPTURED_MOB_KEY = "CapturedMob";
    private static final String MOB_NAME_KEY = "MobName";

    public NetherStarNetItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.mobnet.nether_star_net.tooltip")
                .m_130940_(ChatFormatting.GRAY));
        if (stack.m_41782_() && stack.m_41783_().m_128441_(CAPTURED_MOB_KEY)) {
            tooltip.add(Component.m_237115_("item.mobnet.net.tooltip.filled")
                    .m_130940_(ChatFormatting.DARK_PURPLE));
        }
    }

    @NotNull
    @Override
    public InteractionResult m_6880_(@NotNull ItemStack stack, Player player, @NotNull LivingEntity entity, @NotNull InteractionHand hand) {
        Level level = player.m_9236_();

        // Only level.f_46443_, an existing tag or a target that is not a Mob stop capture. Bosses
        // are not excluded here.
        if (level.f_46443_ || stack.m_41782_() || !(entity instanceof Mob mob)) {
            return InteractionResult.PASS;
        }

        CompoundTag mobData = new CompoundTag();
        if (!mob.m_20223_(mobData)) {
            return InteractionResult.FAIL;
        }

        // A new stack is used, so nothing else the held stack carried survives, and the count is
        // that of a default stack.
        ItemStack newStack = new ItemStack(this);
        CompoundTag tag = newStack.m_41784_();
        tag.m_128365_(CAPTURED_MOB_KEY, mobData);
        tag.m_128359_(MOB_NAME_KEY, entity.m_5446_().getString());

        player.m_21008_(hand, newStack);
        // The mob is removed only after the filled stack is in the hand, in the same order as the
        // golden net.
        mob.m_146870_();
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11674_, SoundSource.PLAYERS, 1.0F, 1.0F);

        return InteractionResult.SUCCESS;
    }

    @NotNull
    @Override
    public InteractionResult m_6225_(@NotNull UseOnContext context) {
        Level level = context.m_43725_();
        ItemStack stack = context.m_43722_();

        if (!level.f_46443_ && stack.m_41782_() && stack.m_41783_().m_128441_(CAPTURED_MOB_KEY)) {
            try {
                CompoundTag mobData = stack.m_41783_().m_128469_(CAPTURED_MOB_KEY);
                // An unknown stored type gives an empty Optional. Nothing spawns, the method still
                // returns SUCCESS and the mob stays in the net.
                EntityType.m_20637_(mobData).ifPresent(entityType -> {
                    Mob mob = (Mob) entityType.m_20615_(level);
                    if (mob != null) {
                        mob.m_20258_(mobData);
                        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
                        // The position is centred the same way: pos (10, 65, -3) gives (10.5, 65,
                        // -2.5). The rotation is 0 when there is no player.
                        mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5,
                                context.m_43723_() != null ? context.m_43723_().m_146908_() : 0, 0);
                        level.m_7967_(mob);

                        // The hand gets an empty net only after the spawn call, so an exception
                        // before this line leaves the stored mob in place.
                        context.m_43723_().m_21008_(context.m_43724_(), new ItemStack(this));
                    }
                });
                return InteractionResult.SUCCESS;
            } catch (Exception e) {
                if (context.m_43723_() != null) {
                    context.m_43723_().m_213846_(Component.m_237113_("Ошибка при выпуске моба!"));
                }
                return InteractionResult.FAIL;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    @NotNull
    public Component m_7626_(@NotNull ItemStack stack) {
        // A filled net builds its name from MobName through a translation key and then styles it
        // LIGHT_PURPLE.
        if (stack.m_41782_() && stack.m_41783_().m_128441_(MOB_NAME_KEY)) {
            return Component.m_237110_("item.mobnet.nether_star_net_with",
                            stack.m_41783_().m_128461_(MOB_NAME_KEY))
                    .m_130940_(ChatFormatting.LIGHT_PURPLE);
        }
        // An unfilled net takes the inherited name and applies the same LIGHT_PURPLE style, so
        // both states share one colour.
        return super.m_7626_(stack).m_6879_().m_130940_(ChatFormatting.LIGHT_PURPLE);
    }

    @Override
    public boolean m_5812_(@NotNull ItemStack stack) {
        // Unlike the golden net, this ignores the stack's tag entirely.
        return true; // Визуальный эффект (фиолетовое свечение)
    }
}
