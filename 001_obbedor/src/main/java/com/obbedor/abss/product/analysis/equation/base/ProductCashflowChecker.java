/*
 * Checks that a securitisation product has the configuration a cash-flow run needs, before that
 * run proceeds. match tests, in a fixed order: the linked project, the tranche list, the payment
 * order, that the first cash flow is an inflow, the accounts and the account rules. It then checks
 * that every tranche and every fee is named in the payment ids of some account rule. The first
 * failing check is logged and thrown as a CashFlowException carrying the same message.
 */
package com.obbedor.abss.product.analysis.equation.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.exception.CashFlowException;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * <pre>
 * 描述：
 *       产品监测
 * </pre>
 */
public class ProductCashflowChecker {

    private static Logger logger = Logger.getLogger(ProductCashflowChecker.class);

    private Assetsecuritizationproduct product;

    /**
     * match reads this product's fields directly, so they must be loaded before match is called.
     */
    public ProductCashflowChecker(Assetsecuritizationproduct product) {
        this.product = product;
    }

    /**
     * <pre>
     * 描述：
     *     校验我们的计算配置模型是否和当前生存的产品结构匹配
     * </pre>
     */
    public void match(List<ProductCashflowDto> list) throws CashFlowException {
        if (this.product.projectsubject == null) {
            logger.error("产品关联项目为空，请检查！");
            throw new CashFlowException("产品关联项目为空，请检查！");
        }
        if (this.product.getAssetbackedsecurityList() == null
                || this.product.getAssetbackedsecurityList().size() == 0) {
            logger.error("产品分档信息为空，请检查！");
            throw new CashFlowException("产品分档信息为空，请检查！");
        }
        if (this.product.productpaymentorderList == null
                || this.product.productpaymentorderList.size() == 0) {
            logger.error("支付顺序未保存，请检查！");
            throw new CashFlowException("支付顺序未保存，请检查！");
        }
        // A null or empty list skips this check, and only the first element's direction is
        // compared.
        if (list != null && list.size() > 0) {
            if(list.get(0).getCashdirection().intValue()!=CashDirection.流入.intValue()){
                logger.error("流入流出顺序不对，先流入后流出，请检查！");
                throw new CashFlowException("流入流出顺序不对，先流入后流出，请检查！");
            }
        }
        if (this.product.producttrustaccountList == null
                || this.product.producttrustaccountList.size() == 0) {
            logger.error("账户未保存，请检查！");
            throw new CashFlowException("账户未保存，请检查！");
        }
        if (this.product.producttrustaccountruleList == null
                || this.product.producttrustaccountruleList.size() == 0) {
            logger.error("账户规则未保存，请检查！");
            throw new CashFlowException("账户规则未保存，请检查！");
        }
        String msg;
        /**
         * 检查每个支付项是否都设置了兑付规则
         */
        boolean isFind = false;
        // A tranche passes if at least one rule names its id; rules with empty payment ids are
        // skipped. The first tranche with no rule stops the check.
        for (Assetbackedsecurity backed : this.product.getAssetbackedsecurityList()) {
            isFind = false;
            for (Producttrustaccountrule producttrustaccountrule : (List<Producttrustaccountrule>) (List) this.product.producttrustaccountruleList) {
                if (StringUtils.isEmpty(producttrustaccountrule.getPaymentids())) {
                    continue;
                }
                // Whole-id match on the id text, so an id that is only part of a longer id does not
                // count as found.
                if (containsId(producttrustaccountrule.getPaymentids(), backed.getId().toString())) {
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                msg = "支付项【" + backed.getAssetname() + "】未设置兑付规则，请检查！";
                logger.error(msg);
                throw new CashFlowException(msg);
            }
        }
        // Fees go through the same search as tranches, after all tranches have passed.
        for (Feebasicinfo fee : this.product.getFeebasicinfoList()) {
            isFind = false;
            for (Producttrustaccountrule producttrustaccountrule : (List<Producttrustaccountrule>) (List) this.product.producttrustaccountruleList) {
                if (StringUtils.isEmpty(producttrustaccountrule.getPaymentids())) {
                    continue;
                }
                if (containsId(producttrustaccountrule.getPaymentids(), fee.getId().toString())) {
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                msg = "支付项【" + fee.getFeename() + "】未设置兑付规则，请检查！";
                logger.error(msg);
                throw new CashFlowException(msg);
            }
        }
    }

    private static boolean containsId(String paymentids, String id) {
        // The id is quoted so it matches literally. The lookarounds reject a neighbouring letter,
        // digit, underscore or hyphen. For example, id 12 is found in "3,12,45" but not in "112,5"
        // or "12-7".
        return Pattern.compile("(?<![\\w-])" + Pattern.quote(id) + "(?![\\w-])").matcher(paymentids).find();
    }
}
