package unnamed;

import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

/**
 * The status bar's device state as SystemUI samples it and the flip home receives it (see
 * FlipStatusUtilsKt.toNativeStatusIntent / readBatteryState). The getters and setters a..q are the
 * names the Kotlin side uses, in the order of that intent's extras.
 */
public final class BatteryState {
    /** Battery percent, or -1 when unknown. */
    public int level = -1;
    public boolean charging;
    public boolean powerSave;
    public boolean wifiAvailable;
    public boolean wifiEnabled;
    public boolean wifiConnected;
    /** Wi-Fi bars, or -1 without a connection. */
    public int wifiLevel = -1;
    /** True once the radio state is known. */
    public boolean radioReady;
    public boolean radioOff;
    public boolean hasSubscriptions;
    public boolean inService;
    public boolean airplaneMode;
    /** Mobile signal bars 0..4, or -1 when unknown. */
    public int signalLevel = -1;
    /** "2G" to "5G", or empty. */
    public String networkTypeText = "";
    public boolean tintKnown;
    public int statusTint;
    public int tintDisplayId = -1;
    public long tintTimestamp;

    /**
     * The generation label of a network type, raised to 5G by an NR override. Types without a
     * generation (unknown, IWLAN) give an empty string.
     */
    public static String networkLabel(int networkType, int overrideType) {
        switch (overrideType) {
            case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA:
            case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED:
            case 4: // OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                return "5G";
            default:
                break;
        }
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case 19: // NETWORK_TYPE_LTE_CA
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "";
        }
    }

    public int getA() { return level; }
    public void setA(int value) { level = value; }
    public int getB() { return wifiLevel; }
    public void setB(int value) { wifiLevel = value; }
    public int getC() { return signalLevel; }
    public void setC(int value) { signalLevel = value; }
    public boolean getD() { return charging; }
    public void setD(boolean value) { charging = value; }
    public boolean getE() { return powerSave; }
    public void setE(boolean value) { powerSave = value; }
    public boolean getF() { return wifiAvailable; }
    public void setF(boolean value) { wifiAvailable = value; }
    public boolean getG() { return wifiEnabled; }
    public void setG(boolean value) { wifiEnabled = value; }
    public boolean getH() { return wifiConnected; }
    public void setH(boolean value) { wifiConnected = value; }
    public boolean getI() { return radioReady; }
    public void setI(boolean value) { radioReady = value; }
    public boolean getJ() { return hasSubscriptions; }
    public void setJ(boolean value) { hasSubscriptions = value; }
    public boolean getK() { return inService; }
    public void setK(boolean value) { inService = value; }
    public boolean getL() { return airplaneMode; }
    public void setL(boolean value) { airplaneMode = value; }
    public String getM() { return networkTypeText; }
    public void setM(String value) { networkTypeText = value; }
    public boolean getN() { return tintKnown; }
    public void setN(boolean value) { tintKnown = value; }
    public int getO() { return statusTint; }
    public void setO(int value) { statusTint = value; }
    public int getP() { return tintDisplayId; }
    public void setP(int value) { tintDisplayId = value; }
    public long getQ() { return tintTimestamp; }
    public void setQ(long value) { tintTimestamp = value; }

    /** Wi-Fi is on and connected, so the trio's centre shows Wi-Fi. */
    public boolean isWifi() {
        return wifiEnabled && wifiConnected;
    }

    /** The spoken mobile connection state when Wi-Fi is not in use. */
    public String connectionName() {
        if (airplaneMode) return "飞行模式";
        if (radioReady && !hasSubscriptions) return "无 SIM 卡";
        if (radioReady && !inService) return "无服务";
        String type = networkTypeText.isEmpty() ? "移动网络" : networkTypeText;
        return signalLevel < 0 ? type : type + " 信号 " + signalLevel + " 格";
    }

    /** What the trio's centre shows, for logs: "wifi", the network type, or "none". */
    public String centre() {
        if (isWifi()) return "wifi";
        return networkTypeText.isEmpty() ? "none" : networkTypeText;
    }

    /** One diagnostic line of the sampled state: battery, Wi-Fi and mobile radio. */
    public String status() {
        return "battery=" + level + (charging ? " charging" : "") + (powerSave ? " saver" : "")
                + " wifi=" + (wifiConnected ? wifiLevel : wifiEnabled ? "on" : "off")
                + " mobile=" + (airplaneMode ? "airplane" : !hasSubscriptions ? "no-sim"
                        : inService ? networkTypeText + ":" + signalLevel : "no-service");
    }
}
