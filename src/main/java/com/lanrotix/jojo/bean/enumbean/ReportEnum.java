package com.lanrotix.jojo.bean.enumbean;

/**
 * What a report is about; the type code equals the constant's name.
 */
public enum ReportEnum {
    USER("USER"),
    GROUP("GROUP"),
    TREND("TREND"),
    ACTIVITY("ACTIVITY");

    private String type;

    ReportEnum(String type) {
        this.type = type;
    }

    /**
     * An unknown or null code returns null.
     */
    public static ReportEnum getByType(String type) {
        for (ReportEnum re : ReportEnum.values()) {
            if (re.getType().equals(type)) {
                return re;
            }
        }
        return null;
    }

    public String getType() {
        return type;
    }
}
