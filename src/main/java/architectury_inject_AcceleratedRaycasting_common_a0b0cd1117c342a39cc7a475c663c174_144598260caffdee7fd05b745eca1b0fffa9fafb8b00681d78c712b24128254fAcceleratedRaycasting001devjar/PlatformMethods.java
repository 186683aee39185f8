/*
 * Reports which mod loader this build targets by returning the fixed string "forge" on every call.
 */
package architectury_inject_AcceleratedRaycasting_common_a0b0cd1117c342a39cc7a475c663c174_144598260caffdee7fd05b745eca1b0fffa9fafb8b00681d78c712b24128254fAcceleratedRaycasting001devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "forge";
    }
}
