/*
 * Snapshot of a system policy check: two flags, an optional loaded version, a summary text and a
 * target state coded 1 UP_TO_DATE, 2 STALE, 3 RELOADING, 4 FAILED, with 0 printed as null.
 * describe turns it into a user message chosen by version thresholds; equals, hashCode and
 * toString cover all five fields.
 */
package unnamed;

public final class SystemPolicyStatus {
    public final boolean checked;
    public final boolean scalingReady;
    public final Long loadedVersion;
    public final String summary;
    public final int targetState;

    // Each set bit of defaults selects the default value for the matching field.
    public SystemPolicyStatus(Long l, String str, int i, int defaults) {
        // checked and scalingReady take no argument: each is true only while its bit (1 or 2) is
        // clear. Example: defaults 0 keeps every argument with both flags true; defaults 31 gives
        // false, false, null, the fixed default text and state 0.
        boolean z = (defaults & 1) == 0;
        boolean z2 = (defaults & 2) == 0;
        Long l2 = (defaults & 4) != 0 ? null : l;
        String str2 = (defaults & 8) != 0 ? "正在核对系统策略" : str;
        int i2 = (defaults & 16) != 0 ? 0 : i;
        this.checked = z;
        this.scalingReady = z2;
        this.loadedVersion = l2;
        this.summary = str2;
        this.targetState = i2;
    }

    /**
     * A null or non-positive version counts as 0, which leaves the version out of the prefix and
     * fails the 1 <= j test below.
     */
    public final String describe(boolean z) {
        long j;
        String sb;
        Long l = this.loadedVersion;
        if (l != null) {
            j = l.longValue();
        } else {
            j = 0;
        }
        if (j > 0) {
            sb = "系统策略已收到当前显示设置（已加载 " + j + "）";
        } else {
            sb = "系统策略已收到当前显示设置";
        }
        // FAILED and RELOADING always return summary; the prefix built above is used only when z
        // is true.
        if (this.targetState != 4 && this.targetState != 3) {
            if (z && 1 <= j && j < 205) {
                return sb + "；系统应用缩放需手动重启一次加载新版。";
            } else if (z) {
                return sb + "。请完全退出并重新打开对应应用。";
            } else {
                // Without z, messages apply only to STALE or scalingReady, by version: below 135,
                // below 174, STALE below 191, then 191 and up. Example: state 1, scalingReady,
                // version 180 matches none and falls through to summary.
                if (this.targetState == 2 || this.scalingReady) {
                    if (j < 135) {
                        return "设置已保存；当前系统策略不支持这些显示模式，需手动重启一次加载新版。";
                    }
                    if (j < 174) {
                        return "当前策略支持全屏模式。要在“跟随系统”下调节内容大小，需手动重启一次加载新版。";
                    }
                    if (this.targetState == 2 && j < 191) {
                        return "旧策略支持这些设置。请先刷新并重开目标应用；若仍无变化，需手动重启一次，让系统加载新版设置同步功能。";
                    }
                    if (j >= 191) {
                        return "显示设置已交给框架，尚未收到系统策略确认。可点击刷新重发，然后重开目标应用。";
                    }
                }
            }
        }
        return this.summary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SystemPolicyStatus) {
                SystemPolicyStatus systemPolicyStatus = (SystemPolicyStatus) obj;
                if (this.checked == systemPolicyStatus.checked && this.scalingReady == systemPolicyStatus.scalingReady
                        && ActionConstants.equal(this.loadedVersion, systemPolicyStatus.loadedVersion)
                        && this.summary.equals(systemPolicyStatus.summary) && this.targetState == systemPolicyStatus.targetState) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int e = Assertions.hashBooleanInto(Boolean.hashCode(this.checked) * 31, 31, this.scalingReady);
        Long l = this.loadedVersion;
        int d = Assertions.hashStringInto((e + (l == null ? 0 : l.hashCode())) * 31, 31, this.summary);
        int state = this.targetState;
        // State 0 adds nothing to the hash.
        return d + (state != 0 ? Assertions.stateHash(state) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SystemPolicyStatus(checked=").append(this.checked).append(", scalingReady=")
                .append(this.scalingReady).append(", loadedVersion=").append(this.loadedVersion).append(", summary=")
                .append(this.summary).append(", targetState=");
        int state = this.targetState;
        return builder.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "FAILED" : "RELOADING" : "STALE"
                : "UP_TO_DATE").append(")").toString();
    }
}
