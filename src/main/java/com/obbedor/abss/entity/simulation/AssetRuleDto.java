/*
 * JPA-mapped holder for one asset's rule settings: its codes, name, rate type with a BigDecimal
 * rate, grade, portfolio, product and a use-model string, each read and written through a plain
 * getter and setter pair. The entity's identity is the asset id alone, so two rows with the same
 * asset id count as one entity in a persistence context.
 */
package com.obbedor.abss.entity.simulation;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class AssetRuleDto {
    private String rulestatus;
    private String assetcode;
    private String assetname;
    private String ratetype;
    /**
     * Kept as BigDecimal so rates keep their exact decimal scale; the number has no unit of its
     * own, and ratetype is stored beside it as free text.
     */
    private BigDecimal rate;
    private  String  gradevalue;
    private String portfoliocode;
    private Long productid;
    /**
     * assetid is the sole primary key and has no generator, so the caller must set it before the
     * entity is persisted.
     */
    @Id
    private Long assetid;
    private String usemodel;

    public String getRulestatus() {
        return rulestatus;
    }

    public void setRulestatus(String rulestatus) {
        this.rulestatus = rulestatus;
    }

    public String getAssetcode() {
        return assetcode;
    }

    public void setAssetcode(String assetcode) {
        this.assetcode = assetcode;
    }

    public String getAssetname() {
        return assetname;
    }

    public void setAssetname(String assetname) {
        this.assetname = assetname;
    }

    public String getRatetype() {
        return ratetype;
    }

    public void setRatetype(String ratetype) {
        this.ratetype = ratetype;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public String getGradevalue() {
        return gradevalue;
    }

    public void setGradevalue(String gradevalue) {
        this.gradevalue = gradevalue;
    }

    public String getPortfoliocode() {
        return portfoliocode;
    }

    public void setPortfoliocode(String portfoliocode) {
        this.portfoliocode = portfoliocode;
    }

    public Long getProductid() {
        return productid;
    }

    public void setProductid(Long productid) {
        this.productid = productid;
    }

    public Long getAssetid() {
        return assetid;
    }

    public void setAssetid(Long assetid) {
        this.assetid = assetid;
    }

    public String getUsemodel() {
        return usemodel;
    }

    public void setUsemodel(String usemodel) {
        this.usemodel = usemodel;
    }
}
