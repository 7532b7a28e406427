/*
 * Value object for one measured face. It compares and hashes its four numbers and reports a face
 * count of 1, which is not stored.
 */
package app.attendance;

import hashing.HashUtil;

public final class FaceInfo {
    public final double areaRatio;
    public final float yaw;
    public final float roll;
    public final float eyesOpen;

    public FaceInfo(double areaRatio, float yaw, float roll, float eyesOpen) {
        this.areaRatio = areaRatio;
        this.yaw = yaw;
        this.roll = roll;
        this.eyesOpen = eyesOpen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FaceInfo) {
                FaceInfo other = (FaceInfo) obj;
                other.getClass();
                // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different
                // from -0.0, unlike ==, so two faces with NaN yaw still compare equal.
                if (Double.compare(this.areaRatio, other.areaRatio) == 0 && Float.compare(this.yaw, other.yaw) == 0 && Float.compare(this.roll, other.roll) == 0 && Float.compare(this.eyesOpen, other.eyesOpen) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The face count is always 1 and is hashed as a constant.
        int countHash = Integer.hashCode(1) * 31;
        double ratio = this.areaRatio;
        int ratioHash = (Double.hashCode(ratio) + countHash) * 31;
        float value = this.yaw;
        // yaw and then roll are folded into the running hash through HashUtil.mix with multiplier
        // 31, and eyesOpen is added last without a multiply.
        int mixed = HashUtil.mix(value, ratioHash, 31);
        mixed = HashUtil.mix(this.roll, mixed, 31);
        value = this.eyesOpen;
        return Float.hashCode(value) + mixed;
    }

    @Override
    public final String toString() {
        // count=1 is a literal in the string, so it prints the same for every instance.
        return "FaceInfo(count=1, areaRatio=" + this.areaRatio + ", yaw=" + this.yaw + ", roll=" + this.roll + ", eyesOpen=" + this.eyesOpen + ")";
    }
}
