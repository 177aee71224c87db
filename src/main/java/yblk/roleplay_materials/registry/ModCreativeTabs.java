/*
 * Builds one creative tab in the "roleplay_materials" namespace from the translation key
 * "itemGroup.roleplay_materials", a SCRAP stack and a fixed list of this mod's items. The icon and
 * the entries are supplied as lambdas that call get() on ModItems entries. Those entries are
 * therefore read only when the lambdas run, not while this class initializes.
 */
package yblk.roleplay_materials.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
        DeferredRegister.create(Registries.f_279569_, "roleplay_materials");

    /**
     * Items are added in the order written below, so reordering these lines reorders the tab. An
     * item left out here does not appear in the tab even if it is registered.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = CREATIVE_MODE_TABS.register("main", () -> CreativeModeTab.builder()
        .m_257941_(Component.m_237115_("itemGroup.roleplay_materials"))
        .m_257737_(() -> new ItemStack(ModItems.SCRAP.get()))
        .m_257501_((parameters, output) -> {
            output.m_246326_(ModItems.SCRAP.get());
            output.m_246326_(ModItems.WOOD.get());
            output.m_246326_(ModItems.PLANK.get());
            output.m_246326_(ModItems.CLOTH.get());
            output.m_246326_(ModItems.METAL_PIPE.get());
            output.m_246326_(ModItems.NAILBOX.get());
            output.m_246326_(ModItems.GLUE.get());
            output.m_246326_(ModItems.TAPE.get());
            output.m_246326_(ModItems.SEWING_KIT.get());
            output.m_246326_(ModItems.CHEMICAL.get());
            output.m_246326_(ModItems.PEBBLE.get());
            output.m_246326_(ModItems.OLD_MONEY.get());
            output.m_246326_(ModItems.TALON_TICKET.get());
            output.m_246326_(ModItems.KEY.get());
            output.m_246326_(ModItems.FORGED_IRON_NUGGET.get());
            output.m_246326_(ModItems.FORGED_IRON_INGOT.get());
            output.m_246326_(ModItems.FORGED_IRON_PLATE.get());
            output.m_246326_(ModItems.CIRCUIT.get());
            output.m_246326_(ModItems.MOTOR.get());
            output.m_246326_(ModItems.MACE_PART.get());
            output.m_246326_(ModItems.CIRCULAR_SAW.get());
            output.m_246326_(ModItems.SAW_SWORD_PART.get());
            output.m_246326_(ModItems.MACHETE_PART.get());
            output.m_246326_(ModItems.SPEAR_STEEL_HEAD.get());
            output.m_246326_(ModItems.BATTERY.get());
            output.m_246326_(ModItems.GAS_FILTER.get());
        })
        .m_257652_());

    /**
     * Holds only static registrations, so it is never instantiated.
     */
    private ModCreativeTabs() {
    }
}
