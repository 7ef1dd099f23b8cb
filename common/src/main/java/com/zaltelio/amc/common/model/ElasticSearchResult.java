/*
 * Serializable value holder for document, value and user counts, each starting at zero.
 */
package com.zaltelio.amc.common.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ElasticSearchResult implements Serializable {

    private static final long serialVersionUID = 1847381016516657838L;

    long docCount = 0;
    double valueCount = 0;
    long userCount = 0;
}
