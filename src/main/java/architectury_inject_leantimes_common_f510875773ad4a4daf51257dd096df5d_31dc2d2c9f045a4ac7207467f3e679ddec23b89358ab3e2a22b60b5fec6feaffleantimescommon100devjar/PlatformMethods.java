package architectury_inject_leantimes_common_f510875773ad4a4daf51257dd096df5d_31dc2d2c9f045a4ac7207467f3e679ddec23b89358ab3e2a22b60b5fec6feaffleantimescommon100devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "fabric";
    }
}
