package architectury_inject_leantimes_common_f510875773ad4a4daf51257dd096df5d_31dc2d2c9f045a4ac7207467f3e679ddec23b89358ab3e2a22b60b5fec6feaffleantimescommon100devjar;

public final class PlatformMethods {

    /**
     * Names the running loader: "fabric" where Fabric Loader is present, else "neoforge".
     */
    public static String getCurrentTarget() {
        return PlatformMethods.class.getClassLoader().getResource("net/fabricmc/loader/api/FabricLoader.class") != null
                ? "fabric" : "neoforge";
    }
}
