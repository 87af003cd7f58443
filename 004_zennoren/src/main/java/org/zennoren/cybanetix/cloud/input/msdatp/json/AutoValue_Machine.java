/*
 * Holds one device record read from JSON as an immutable value, built through Machine.create,
 * which passes its twenty arguments straight to this constructor. The constructor checks the
 * required values. The accessors hand the stored fields back under the same JSON names. equals and
 * hashCode read the same twenty fields in the same order, so two records with identical contents
 * behave as one key in a map or set. toString lists every field in declaration order.
 */
package org.zennoren.cybanetix.cloud.input.msdatp.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Final and package-private, so code outside this package reaches instances through Machine.create
 * and sees them only as Machine.
 */
final class AutoValue_Machine extends Machine {

    /**
     * Every field is final and assigned once in the constructor, with no setters, so an instance
     * does not change after creation except through the contents of the tags list it holds.
     */
    private final String id;
    private final String computerDnsName;
    private final DateTime firstSeen;
    private final DateTime lastSeen;
    private final String osPlatform;
    private final String osVersion;
    private final String version;
    private final String agentVersion;
    private final String osProcessor;
    private final String lastIpAddress;
    private final String lastExternalIpAddress;
    private final String osBuild;
    private final String healthStatus;
    /**
     * Primitive, so it can never be null; under Jackson's default handling of missing primitive
     * creator arguments, a JSON record without rbacGroupId arrives here as 0.
     */
    private final int rbacGroupId;
    private final String rbacGroupName;
    private final String riskScore;
    private final String exposureLevel;
    /**
     * Also primitive: a missing isAadJoined arrives as false under Jackson's defaults and cannot
     * be told apart from an explicit false.
     */
    private final boolean isAadJoined;
    private final String aadDeviceId;
    /**
     * Stored as the list the caller passed, not a copy, so later changes to that list show up in
     * machineTags(), equals and hashCode.
     */
    private final List<String> machineTags;

    AutoValue_Machine(
            String id,
            @Nullable String computerDnsName,
            DateTime firstSeen,
            DateTime lastSeen,
            String osPlatform,
            @Nullable String osVersion,
            @Nullable String version,
            @Nullable String agentVersion,
            @Nullable String osProcessor,
            @Nullable String lastIpAddress,
            @Nullable String lastExternalIpAddress,
            @Nullable String osBuild,
            String healthStatus,
            int rbacGroupId,
            @Nullable String rbacGroupName,
            String riskScore,
            String exposureLevel,
            boolean isAadJoined,
            @Nullable String aadDeviceId,
            List<String> machineTags) {
        // Only null is rejected; an empty string passes this check and every other required-field
        // check below.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.computerDnsName = computerDnsName;
        if (firstSeen == null) {
            throw new NullPointerException("Null firstSeen");
        }
        this.firstSeen = firstSeen;
        if (lastSeen == null) {
            throw new NullPointerException("Null lastSeen");
        }
        this.lastSeen = lastSeen;
        if (osPlatform == null) {
            throw new NullPointerException("Null osPlatform");
        }
        this.osPlatform = osPlatform;
        this.osVersion = osVersion;
        this.version = version;
        this.agentVersion = agentVersion;
        this.osProcessor = osProcessor;
        this.lastIpAddress = lastIpAddress;
        this.lastExternalIpAddress = lastExternalIpAddress;
        this.osBuild = osBuild;
        if (healthStatus == null) {
            throw new NullPointerException("Null healthStatus");
        }
        this.healthStatus = healthStatus;
        this.rbacGroupId = rbacGroupId;
        this.rbacGroupName = rbacGroupName;
        if (riskScore == null) {
            throw new NullPointerException("Null riskScore");
        }
        this.riskScore = riskScore;
        if (exposureLevel == null) {
            throw new NullPointerException("Null exposureLevel");
        }
        this.exposureLevel = exposureLevel;
        this.isAadJoined = isAadJoined;
        this.aadDeviceId = aadDeviceId;
        // An empty JSON array is accepted as an empty list; only an absent or null machineTags
        // fails here.
        if (machineTags == null) {
            throw new NullPointerException("Null machineTags");
        }
        this.machineTags = machineTags;
    }

    @Override
    @JsonProperty("id")
    public String id() {
        return id;
    }

    @Override
    @JsonProperty("computerDnsName")
    @Nullable
    public String computerDnsName() {
        return computerDnsName;
    }

    @Override
    @JsonProperty("firstSeen")
    public DateTime firstSeen() {
        return firstSeen;
    }

    @Override
    @JsonProperty("lastSeen")
    public DateTime lastSeen() {
        return lastSeen;
    }

    @Override
    @JsonProperty("osPlatform")
    public String osPlatform() {
        return osPlatform;
    }

    @Override
    @JsonProperty("osVersion")
    @Nullable
    public String osVersion() {
        return osVersion;
    }

    @Override
    @JsonProperty("version")
    @Nullable
    public String version() {
        return version;
    }

    @Override
    @JsonProperty("agentVersion")
    @Nullable
    public String agentVersion() {
        return agentVersion;
    }

    @Override
    @JsonProperty("osProcessor")
    @Nullable
    public String osProcessor() {
        return osProcessor;
    }

    @Override
    @JsonProperty("lastIpAddress")
    @Nullable
    public String lastIpAddress() {
        return lastIpAddress;
    }

    @Override
    @JsonProperty("lastExternalIpAddress")
    @Nullable
    public String lastExternalIpAddress() {
        return lastExternalIpAddress;
    }

    @Override
    @JsonProperty("osBuild")
    @Nullable
    public String osBuild() {
        return osBuild;
    }

    @Override
    @JsonProperty("healthStatus")
    public String healthStatus() {
        return healthStatus;
    }

    @Override
    @JsonProperty("rbacGroupId")
    public int rbacGroupId() {
        return rbacGroupId;
    }

    @Override
    @JsonProperty("rbacGroupName")
    @Nullable
    public String rbacGroupName() {
        return rbacGroupName;
    }

    @Override
    @JsonProperty("riskScore")
    public String riskScore() {
        return riskScore;
    }

    @Override
    @JsonProperty("exposureLevel")
    public String exposureLevel() {
        return exposureLevel;
    }

    @Override
    @JsonProperty("isAadJoined")
    public boolean isAadJoined() {
        return isAadJoined;
    }

    @Override
    @JsonProperty("aadDeviceId")
    @Nullable
    public String aadDeviceId() {
        return aadDeviceId;
    }

    @Override
    @JsonProperty("machineTags")
    public List<String> machineTags() {
        return machineTags;
    }

    /**
     * Built by plain concatenation, so a null field prints as the word null, for example
     * osVersion=null, and the tags use the list's own toString.
     */
    @Override
    public String toString() {
        return "Machine{"
                + "id=" + id + ", "
                + "computerDnsName=" + computerDnsName + ", "
                + "firstSeen=" + firstSeen + ", "
                + "lastSeen=" + lastSeen + ", "
                + "osPlatform=" + osPlatform + ", "
                + "osVersion=" + osVersion + ", "
                + "version=" + version + ", "
                + "agentVersion=" + agentVersion + ", "
                + "osProcessor=" + osProcessor + ", "
                + "lastIpAddress=" + lastIpAddress + ", "
                + "lastExternalIpAddress=" + lastExternalIpAddress + ", "
                + "osBuild=" + osBuild + ", "
                + "healthStatus=" + healthStatus + ", "
                + "rbacGroupId=" + rbacGroupId + ", "
                + "rbacGroupName=" + rbacGroupName + ", "
                + "riskScore=" + riskScore + ", "
                + "exposureLevel=" + exposureLevel + ", "
                + "isAadJoined=" + isAadJoined + ", "
                + "aadDeviceId=" + aadDeviceId + ", "
                + "machineTags=" + machineTags
                + "}";
    }

    /**
     * Accepts any Machine, not only this class, and reads the other side through its accessors.
     * Nullable fields match when both are null or both are equal. Required fields call equals
     * directly, because the constructor ruled out null. Joda DateTime equality also compares
     * chronology, so the same instant in two time zones is unequal, and the tag lists must hold
     * the same strings in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Machine) {
            Machine that = (Machine) o;
            return this.id.equals(that.id())
                    && (this.computerDnsName == null ? that.computerDnsName() == null : this.computerDnsName.equals(that.computerDnsName()))
                    && this.firstSeen.equals(that.firstSeen())
                    && this.lastSeen.equals(that.lastSeen())
                    && this.osPlatform.equals(that.osPlatform())
                    && (this.osVersion == null ? that.osVersion() == null : this.osVersion.equals(that.osVersion()))
                    && (this.version == null ? that.version() == null : this.version.equals(that.version()))
                    && (this.agentVersion == null ? that.agentVersion() == null : this.agentVersion.equals(that.agentVersion()))
                    && (this.osProcessor == null ? that.osProcessor() == null : this.osProcessor.equals(that.osProcessor()))
                    && (this.lastIpAddress == null ? that.lastIpAddress() == null : this.lastIpAddress.equals(that.lastIpAddress()))
                    && (this.lastExternalIpAddress == null ? that.lastExternalIpAddress() == null : this.lastExternalIpAddress.equals(that.lastExternalIpAddress()))
                    && (this.osBuild == null ? that.osBuild() == null : this.osBuild.equals(that.osBuild()))
                    && this.healthStatus.equals(that.healthStatus())
                    && this.rbacGroupId == that.rbacGroupId()
                    && (this.rbacGroupName == null ? that.rbacGroupName() == null : this.rbacGroupName.equals(that.rbacGroupName()))
                    && this.riskScore.equals(that.riskScore())
                    && this.exposureLevel.equals(that.exposureLevel())
                    && this.isAadJoined == that.isAadJoined()
                    && (this.aadDeviceId == null ? that.aadDeviceId() == null : this.aadDeviceId.equals(that.aadDeviceId()))
                    && this.machineTags.equals(that.machineTags());
        }
        return false;
    }

    /**
     * Folds each field in the same order equals checks them: multiply the running value by
     * 1000003, then XOR in the field's hash. A null contributes 0 and rbacGroupId contributes its
     * own value. int overflow wraps as Java defines and raises no error.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Worked step: h is 1 * 1000003 = 1000003 before this line; with id "a", whose hash is 97,
        // the XOR gives 999970.
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (computerDnsName == null) ? 0 : this.computerDnsName.hashCode();
        h *= 1000003;
        h ^= this.firstSeen.hashCode();
        h *= 1000003;
        h ^= this.lastSeen.hashCode();
        h *= 1000003;
        h ^= this.osPlatform.hashCode();
        h *= 1000003;
        h ^= (osVersion == null) ? 0 : this.osVersion.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : this.version.hashCode();
        h *= 1000003;
        h ^= (agentVersion == null) ? 0 : this.agentVersion.hashCode();
        h *= 1000003;
        h ^= (osProcessor == null) ? 0 : this.osProcessor.hashCode();
        h *= 1000003;
        h ^= (lastIpAddress == null) ? 0 : this.lastIpAddress.hashCode();
        h *= 1000003;
        h ^= (lastExternalIpAddress == null) ? 0 : this.lastExternalIpAddress.hashCode();
        h *= 1000003;
        h ^= (osBuild == null) ? 0 : this.osBuild.hashCode();
        h *= 1000003;
        h ^= this.healthStatus.hashCode();
        h *= 1000003;
        h ^= this.rbacGroupId;
        h *= 1000003;
        h ^= (rbacGroupName == null) ? 0 : this.rbacGroupName.hashCode();
        h *= 1000003;
        h ^= this.riskScore.hashCode();
        h *= 1000003;
        h ^= this.exposureLevel.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this
        // matches hashing the boxed value.
        h ^= isAadJoined ? 1231 : 1237;
        h *= 1000003;
        h ^= (aadDeviceId == null) ? 0 : this.aadDeviceId.hashCode();
        h *= 1000003;
        h ^= this.machineTags.hashCode();
        return h;
    }

}
