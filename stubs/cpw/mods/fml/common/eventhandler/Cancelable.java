// Stand-in for Forge Mod Loader (Minecraft 1.7.10): marks an event that may be cancelled.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface Cancelable {
}
