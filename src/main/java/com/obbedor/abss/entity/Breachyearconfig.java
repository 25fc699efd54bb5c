/*
 * Holds one rate setting per grade code and year as a JPA entity, with plain accessors and no
 * derived values.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class Breachyearconfig implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * No strategy or generator is named, so the persistence provider picks its default key
     * generation instead of the ID_GENERATOR table.
     */
    @Id
    @GeneratedValue
    private Long id; // 违约年度配置ID

    /**
     * 等级代码
     */
    private String gradecode;

    /**
     * 年度
     */
    private int assetyear;

    /**
     * 违约率
     */
    private BigDecimal rate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGradecode() {
        return gradecode;
    }

    public void setGradecode(String gradecode) {
        this.gradecode = gradecode;
    }

    /**
     * assetyear is a primitive int, so it reads 0 rather than null when never set or when a row is
     * created without it.
     */
    public int getAssetyear() {
        return assetyear;
    }

    public void setAssetyear(int assetyear) {
        this.assetyear = assetyear;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }
}
