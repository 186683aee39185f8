// Stand-in for Forge's @Mod: marks the class that Forge constructs, with the mod's id.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
