package com.welrorel.protection.model;

import androidx.compose.ui.input.pointer.b_2;

import app.tango.layout.LayoutDirection;

import com.welrorel.protection.functional.Value;

import java.util.Arrays;
import java.util.Locale;

public final class BuildConfig {
    // Counters that equals() and hashCode() update on every call; their parity guards the throw branches.
    private static int phase = 1;
    private static int cursor;
    public final boolean handlerFlag;
    public final Value<Iterable<ErrorEntry>> defaultErrorHandlerMap;
    public final boolean enableBuildConfig;
    public final boolean enableErrorHandler;
    public final boolean enableProtection;
    public final boolean failureFlag;
    public final boolean protection;
    public final Value<String> token;
    public final boolean tokenFlag;

    public final boolean blockingFlag;
    public final int subclassLevel;
    public final Value<String> subclassName;
    public final Marker[] markers;
    public final Value<Integer> number;
    public final Value<String> handlerName;
    public final Value<Long> firstLong;
    public final Value<Long> secondLong;
    public final Value<String> label;
    public final Locale locale;
    public final Value<LayoutDirection> direction;

    public BuildConfig(boolean enableProtection, boolean enableErrorHandler, boolean protection, boolean enableBuildConfig,
                       boolean tokenFlag,boolean failureFlag, boolean blockingFlag, boolean handlerFlag,
                       Value<Iterable<ErrorEntry>> defaultErrorHandlerMap, Value<String> token, int subclassLevel,
                       Value<String> subclassName, Marker[] markers, Value<Integer> number, Value<String> handlerName,
                       Value<Long> firstLong, Value<Long> secondLong, Value<String> label, Locale locale,
                       Value<LayoutDirection> direction) {
        this.enableProtection = enableProtection;
        this.enableErrorHandler = enableErrorHandler;
        this.protection = protection;
        this.enableBuildConfig = enableBuildConfig;
        this.tokenFlag = tokenFlag;
        this.failureFlag = failureFlag;
        this.blockingFlag = blockingFlag;
        this.handlerFlag = handlerFlag;
        this.defaultErrorHandlerMap = defaultErrorHandlerMap;
        this.token = token;
        this.subclassLevel = subclassLevel;
        this.subclassName = subclassName;
        this.markers = markers;
        this.number = number;
        this.handlerName = handlerName;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.label = label;
        this.locale = locale;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = cursor;
        int step = (i & 0x7d) + (i | 0x7d);
        int state = step % 128;
        phase = state;
        if (step % 2 == 0) {
            throw null;
        }
        boolean yes = true;
        if (this == obj) {
            int t = ((state | 0x50) << 1) - (state ^ 0x50) - 1;
            cursor = t % 128;
            if (t % 2 != 0) {
                throw null;
            }
            return true;
        }
        boolean no = false;
        if (obj != null) {
            state += 117;
            cursor = state % 128;
            if (state % 2 != 0) {
                obj.getClass();
                throw null;
            }
            Class otherClass = obj.getClass();
            if (BuildConfig.class == otherClass) {
                BuildConfig buildConfig = (BuildConfig) obj;
                if (this.enableProtection != buildConfig.enableProtection) {
                    int t = cursor;
                    int u = t & 1;
                    int v = (t | 1) & ~u;
                    int w = u << 1;
                    phase = ((v ^ w) + ((v & w) << 1)) % 128;
                    return false;
                }
                if (this.enableErrorHandler != buildConfig.enableErrorHandler) {
                    int t = (cursor + 31) % 128;
                    phase = t;
                    int u = t & 0x41;
                    cursor = (((t ^ 0x41 | u) << 1) - ((t | 0x41) & ~u)) % 128;
                    return false;
                }
                if (this.protection != buildConfig.protection) {
                    int t = cursor;
                    cursor = ((phase = ((t & ~0x17 | ~t & 0x17) + ((t & 0x17) << 1)) % 128) + 23) % 128;
                    return false;
                }
                if (this.enableBuildConfig != buildConfig.enableBuildConfig) {
                    int current = phase;
                    int t = current & 7;
                    int u = ((current ^ 7 | t) << 1) - ~-((current | 7) & ~t) - 1;
                    cursor = u % 128;
                    return u % 2 != 0;
                }
                if (this.tokenFlag != buildConfig.tokenFlag) {
                    int current = phase;
                    int t = current & 7;
                    phase = ((cursor = (((current | 7) & ~t) + (t << 1)) % 128) + 89) % 128;
                    return false;
                }
                if (this.failureFlag != buildConfig.failureFlag) {
                    int t = cursor;
                    int u = t & 0x69;
                    int v = t ^ 0x69 | u;
                    int w = (u & v) + (v | u);
                    int x = w % 128;
                    phase = x;
                    boolean result = w % 2 == 0 ? true : no;
                    int y = x ^ 0x39;
                    cursor = (((x & 0x39 | y) << 1) - y) % 128;
                    return result;
                }
                if (this.blockingFlag != buildConfig.blockingFlag) {
                    int t = cursor;
                    int u = t ^ 0xf;
                    int v = (t & 0xf | u) << 1;
                    int w = -u;
                    int x = ((v ^ w) + ((v & w) << 1)) % 128;
                    phase = x;
                    int y = x & 0xb;
                    int k = -(-(x ^ 0xb | y));
                    int n = (y ^ k) + ((y & k) << 1);
                    cursor = n % 128;
                    if (n % 2 != 0) {
                        throw null;
                    }
                    return false;
                }
                if (this.handlerFlag != buildConfig.handlerFlag) {
                    return false;
                }
                if (this.subclassLevel != buildConfig.subclassLevel) {
                    int current = phase;
                    int mixed = b_2.y(current & 0x42, current | 0x42, 1, 128);
                    cursor = mixed;
                    int t = mixed & 0x7b;
                    phase = b_2.z((mixed ^ 0x7b | t) << 1, ~-((mixed | 0x7b) & ~t), 1, 128);
                    return false;
                }
                if (!this.defaultErrorHandlerMap.equals(buildConfig.defaultErrorHandlerMap)) {
                    int t = cursor;
                    int u = ((t ^ 0x1d) + ((t & 0x1d) << 1)) % 128;
                    phase = u;
                    int v = (u ^ 0x3d | u & 0x3d) << 1;
                    int w = -(~u & 0x3d | u & ~0x3d);
                    cursor = ((v & w) + (v | w)) % 128;
                    return false;
                }
                if (this.token.equals(buildConfig.token)) {
                    if (!this.subclassName.equals(buildConfig.subclassName)) {
                        int t = cursor;
                        int u = t & 0x1d;
                        int v = t ^ 0x1d | u;
                        int w = ((u | v) << 1) - (v ^ u);
                        int x = w % 128;
                        phase = x;
                        boolean result = w % 2 == 0 ? true : no;
                        int y = x ^ 0x45;
                        int k = (x & 0x45 | y) << 1;
                        int n = -y;
                        cursor = (((k | n) << 1) - (k ^ n)) % 128;
                        return result;
                    }
                    if (!Arrays.equals(this.markers, buildConfig.markers)) {
                        int t = cursor;
                        int u = (t ^ 0x2e) + ((t & 0x2e) << 1) - 1;
                        phase = u % 128;
                        return u % 2 != 0 ? false : yes;
                    }
                    if (!this.number.equals(buildConfig.number)) {
                        int current = phase;
                        int t = current & 0x31;
                        int u = (current | 0x31) & ~t;
                        int v = t << 1;
                        cursor = ((u ^ v) + ((u & v) << 1)) % 128;
                        return false;
                    }
                    if (!this.handlerName.equals(buildConfig.handlerName)) {
                        int t = cursor;
                        int u = t ^ 0x3f;
                        int v = -(-((t & 0x3f) << 1));
                        int w = (u ^ v) + ((v & u) << 1);
                        phase = w % 128;
                        if (w % 2 == 0) {
                            int x = 98 / 0;
                        }
                        return false;
                    }
                    if (!this.firstLong.equals(buildConfig.firstLong)) {
                        int current = phase;
                        int t = (((current | 0xb) << 1) - (current ^ 0xb)) % 128;
                        cursor = t;
                        int u = -2 - ~((t ^ 0x50) + ((t & 0x50) << 1));
                        phase = u % 128;
                        if (u % 2 == 0) {
                            throw null;
                        }
                        return false;
                    }
                    if (!this.secondLong.equals(buildConfig.secondLong)) {
                        int current = phase;
                        int t = current & 0x2d;
                        cursor = (t + (current ^ 0x2d | t)) % 128;
                        return false;
                    }
                    if (!this.label.equals(buildConfig.label)) {
                        int t = cursor;
                        int u = t & 0x19;
                        int mixed = b_2.z((t | 0x19) & ~u, ~(u << 1), 1, 128);
                        phase = mixed;
                        cursor = ((mixed ^ 5) + ((mixed & 5) << 1)) % 128;
                        return false;
                    }
                    if (!this.locale.equals(buildConfig.locale)) {
                        int current = phase;
                        cursor = (((current | 0x67) << 1) - (current ^ 0x67)) % 128;
                        int t = current & 0x11;
                        int u = (current ^ 0x11 | t) << 1;
                        int v = -((current | 0x11) & ~t);
                        cursor = ((u & v) + (v | u)) % 128;
                        return false;
                    }
                    boolean equals = this.direction.equals(buildConfig.direction);
                    int current = phase;
                    cursor = ((current ^ 0x77) + ((current & 0x77) << 1)) % 128;
                    return equals;
                }
                int t = cursor;
                int u = t + 107;
                phase = u % 128;
                boolean result = u % 2 == 0 ? true : no;
                int v = ((t | 0x60) << 1) - (t ^ 0x60);
                phase = (~v + (v << 1)) % 128;
                return result;
            }
        }
        int current = phase;
        int t = (current ^ 0x6d | current & 0x6d) << 1;
        int u = -(~current & 0x6d | current & ~0x6d);
        cursor = ((t ^ u) + ((u & t) << 1)) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int i = cursor;
        int step = (i ^ 0x79) + ((i & 0x79) << 1);
        int state = step % 128;
        phase = state;
        if (step % 2 == 0) {
            throw null;
        }
        int protectionBit;
        if (this.enableProtection) {
            cursor = (((state | 0x65) << 1) - (state ^ 0x65)) % 128;
            protectionBit = 1;
        } else {
            i += 7;
            phase = i % 128;
            protectionBit = 0;
        }
        int withProtection = protectionBit * 31;
        int errorHandlerBit;
        if (this.enableErrorHandler) {
            int current = phase;
            int t = current & 0x17;
            int u = -(-(current ^ 0x17 | t));
            int v = ((t ^ u) + ((u & t) << 1)) % 128;
            cursor = v;
            phase = ((v ^ 0x59) + ((v & 0x59) << 1)) % 128;
            errorHandlerBit = 1;
        } else {
            cursor = (phase + 47) % 128;
            errorHandlerBit = 0;
        }
        int errorHandlerTerm = -(-errorHandlerBit);
        int withErrorHandler = ((~errorHandlerTerm & withProtection | ~withProtection & errorHandlerTerm)
                + ((withProtection & errorHandlerTerm) << 1)) * 31;
        int protectionFlagBit;
        if (!this.protection) {
            int current = phase;
            cursor = (((current | 0x6d) << 1) - (current ^ 0x6d)) % 128;
            protectionFlagBit = 0;
        } else {
            int t = phase + 45;
            cursor = t % 128;
            if (t % 2 == 0) {
                protectionFlagBit = 1;
            } else {
                protectionFlagBit = 0;
            }
        }
        int protectionTerm = -(-protectionFlagBit);
        int protectionCommon = withErrorHandler & protectionTerm;
        int protectionUnion = -(-(protectionTerm ^ withErrorHandler | protectionCommon));
        int withProtectionFlag = ((protectionCommon & protectionUnion) + (protectionUnion | protectionCommon)) * 31;
        int buildConfigBit;
        if (this.enableBuildConfig) {
            int current = phase;
            int t = current & 0x5f;
            cursor = (t + (current ^ 0x5f | t)) % 128;
            buildConfigBit = 1;
        } else {
            int t = cursor;
            int u = t ^ 0x51;
            int v = (t & 0x51 | u) << 1;
            int w = -u;
            phase = (((v | w) << 1) - (v ^ w)) % 128;
            buildConfigBit = 0;
        }
        int withBuildConfig = (withProtectionFlag - ~buildConfigBit - 1) * 31;
        int tokenFlagBit;
        if (this.tokenFlag) {
            int current = phase;
            int t = ((current | 0x3a) << 1) - (current ^ 0x3a) - 1;
            int u = t % 128;
            cursor = u;
            tokenFlagBit = t % 2 != 0 ? 0 : 1;
            phase = ((u ^ 0x39) + ((u & 0x39) << 1)) % 128;
        } else {
            int current = phase;
            int t = current & 0x65;
            cursor = (t + (current ^ 0x65 | t)) % 128;
            tokenFlagBit = 0;
        }
        int tokenTerm = -(-tokenFlagBit);
        int tokenCommon = withBuildConfig & tokenTerm;
        int tokenUnion = -(-(tokenTerm ^ withBuildConfig | tokenCommon));
        int withTokenFlag = (((tokenCommon | tokenUnion) << 1) - (tokenUnion ^ tokenCommon)) * 31;
        int failureBit;
        if (this.failureFlag) {
            int t = cursor + 79;
            phase = t % 128;
            if (t % 2 != 0) {
                failureBit = 1;
            } else {
                failureBit = 0;
            }
        } else {
            int t = cursor;
            int u = t & 0x37;
            phase = (((t ^ 0x37 | u) << 1) - ((t | 0x37) & ~u)) % 128;
            failureBit = 0;
        }
        int failureCommon = withTokenFlag & failureBit;
        int failureUnion = failureBit ^ withTokenFlag | failureCommon;
        int withFailure = ((failureCommon & failureUnion) + (failureUnion | failureCommon)) * 31;
        int blockingBit;
        if (this.blockingFlag) {
            int t = cursor;
            int u = t & 0x11;
            phase = b_2.z(u, ~(t ^ 0x11 | u), 1, 128);
            blockingBit = 1;
        } else {
            int t = cursor;
            phase = ((t & 0x41) + (t | 0x41)) % 128;
            blockingBit = 0;
        }
        int blockingDiff = withFailure ^ blockingBit;
        int blockingCarry = (blockingBit & withFailure | blockingDiff) << 1;
        int blockingNeg = -blockingDiff;
        int blockingSum = (blockingCarry & blockingNeg) + (blockingCarry | blockingNeg);
        int withBlocking = (blockingSum * 31 + (this.handlerFlag ? 1 : 0)) * 31;
        int mapHash = -(-this.defaultErrorHandlerMap.hashCode());
        int withMap = ((withBlocking ^ mapHash) - ~-(-((mapHash & withBlocking) << 1)) - 1) * 31;
        int tokenHashInc = -~this.token.hashCode();
        int withToken = ((withMap ^ tokenHashInc) + ((tokenHashInc & withMap) << 1) - 1) * 31;
        int level = this.subclassLevel;
        int levelCommon = withToken & level;
        int levelUnion = -(-(level ^ withToken | levelCommon));
        int withLevel = ((levelCommon & levelUnion) + (levelUnion | levelCommon)) * 31;
        int nameHash = this.subclassName.hashCode();
        int nameCommon = withLevel & nameHash;
        int nameUnion = -(-(nameHash ^ withLevel | nameCommon));
        int withName = (((nameCommon | nameUnion) << 1) - (nameUnion ^ nameCommon)) * 31;
        int markersHash = Arrays.hashCode(this.markers);
        int markersCommon = withName & markersHash;
        int withNumber = ((markersCommon + (markersHash ^ withName | markersCommon)) * 31
                - ~-~-(-this.number.hashCode()) - 2) * 31;
        int handlerHash = this.handlerName.hashCode();
        int handlerCommon = withNumber & handlerHash;
        int handlerUnion = handlerHash ^ withNumber | handlerCommon;
        int withHandlerName = (((handlerCommon | handlerUnion) << 1) - (handlerUnion ^ handlerCommon)) * 31;
        int firstHash = -(-this.firstLong.hashCode());
        int withFirstLong = ((~firstHash & withHandlerName | ~withHandlerName & firstHash)
                - ~((firstHash & withHandlerName) << 1) - 1) * 31;
        int secondHash = this.secondLong.hashCode();
        int withSecondLong = (((withFirstLong | secondHash) << 1)
                - ~-(secondHash & ~withFirstLong | ~secondHash & withFirstLong) - 1) * 31;
        int labelHash = -(-this.label.hashCode());
        int labelCommon = withSecondLong & labelHash;
        int labelUnion = labelHash | withSecondLong;
        int withLabel = ((labelCommon & labelUnion) + (labelUnion | labelCommon)) * 31;
        int localeHash = this.locale.hashCode();
        int result = ((withLabel ^ localeHash) + ((localeHash & withLabel) << 1)) * 31
                - ~this.direction.hashCode() - 1;
        int t = cursor;
        int u = t & 0x7b;
        int v = -(-(t ^ 0x7b | u));
        int w = ((u | v) << 1) - (v ^ u);
        phase = w % 128;
        if (w % 2 == 0) {
            int x = 53 / 0;
        }
        return result;
    }
}
