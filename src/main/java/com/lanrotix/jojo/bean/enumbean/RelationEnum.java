/*
 * Lists relationship kinds, each with a display label.
 */
package com.lanrotix.jojo.bean.enumbean;

public enum RelationEnum {
    self("自己"),
    stranger("陌生人"),
    fans("粉丝"),
    attend("关注"),
    friend("好友");

    private final String ship;

    RelationEnum(String ship) {
        this.ship = ship;
    }

    /**
     * Matches on the label, not the constant name, and returns stranger for any unknown or null
     * input.
     */
    public static RelationEnum getNameForStatue(String ship){
        for(RelationEnum re : RelationEnum.values()){
            if(re.getShip().equals(ship)){
                return re;
            }
        }
        return stranger;
    }

    public String getShip() {
        return ship;
    }
}
