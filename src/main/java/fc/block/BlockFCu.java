/*
 * Base block: construction passes "fcu." plus the lowercased name to func_149663_c and registers
 * the block with GameRegistry under the name as given.
 */
package fc.block;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockFCu extends Block {
    protected BlockFCu(String name, Material material) {
        super(material);
        func_149663_c("fcu."+name.toLowerCase());
        GameRegistry.registerBlock(this, name);
    }
}
