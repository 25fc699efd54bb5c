/*
 * JPA entity pairing a page URL with an asset type. Its accessors only store and return the two
 * strings, with no lookup or validation.
 */
package com.obbedor.abss.entity.basicinfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

@Entity
public class Pageassetmaintype {
    /**
     * Ids are drawn from the same ID_GENERATOR "ID" counter row as the other entities here, so
     * they can skip values that other tables took.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName="VALUE",pkColumnValue="ID")
    private Long id;
    private String pageurl;
    private String assettype;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPageurl() {
        return pageurl;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public String getAssettype() {
        return assettype;
    }

    public void setAssettype(String assettype) {
        this.assettype = assettype;
    }

}
