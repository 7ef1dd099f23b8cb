/*
 * Writes Contact entries into a POI sheet as centred, wrapped rows starting three rows below
 * startRowIndex. fillReport emits ten columns, from registration date through visit average time.
 * fillReportSimple emits only the first four (registration date, customer id, phone and email)
 * with the same row layout.
 */
package com.zaltelio.amc.common.service.excel;

import com.zaltelio.amc.common.model.Contact;
import com.zaltelio.amc.common.util.DateUtil;

import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FillManagerContact {
    private static final Logger log = LoggerFactory.getLogger(FillManagerContact.class);

    public static void fillReport(Sheet worksheet, int startRowIndex, int startColIndex, List<Contact> dataList) {
        if (log.isDebugEnabled()) {
            log.debug("Excel download : {}", dataList.toString());
        }

        // The +2 here plus the +1 in createRow puts the first entry on row startRowIndex + 3, e.g.
        // row 4 for startRowIndex 1.
        startRowIndex = startRowIndex + 2;
        CellStyle bodyCellStyle = worksheet.getWorkbook().createCellStyle();
        bodyCellStyle.setAlignment(CellStyle.ALIGN_CENTER);
        bodyCellStyle.setWrapText(true);

        for (int i = startRowIndex; i - startRowIndex < dataList.size(); i++) {
            Row row = worksheet.createRow((i + 1));
            // regDate, recentVisitDate and visitCnt must be non-null for every entry. Unlike
            // totalPayment and baseCode, they are used without null checks.
            Contact info = dataList.get(i - startRowIndex);

            Cell cell = row.createCell(startColIndex + 0);
            cell.setCellValue(DateUtil.convertToFormatWithOffset(info.getRegDate().getTime()));
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 1);
            cell.setCellValue(info.getCustId());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 2);
            cell.setCellValue(info.getPhone());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 3);
            cell.setCellValue(info.getEmail());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 4);
            cell.setCellValue(info.getJoinChannel());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 5);
            // A missing total payment is written as 0. Otherwise intValue drops any fractional
            // part, so a value of 1999.9 would be written as 1999.
            cell.setCellValue(info.getTotalPayment() == null ? 0.0 : info.getTotalPayment().intValue());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 6);
            // Writes the base code's data2 text, or an empty string when the base code or its
            // data2 is null.
            cell.setCellValue(info.getBaseCode() != null && info.getBaseCode().getData2() != null ? info.getBaseCode().getData2() : "");
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 7);
            cell.setCellValue(DateUtil.convertToFormatWithOffset(info.getRecentVisitDate().getTime()));
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 8);
            cell.setCellValue(info.getVisitCnt().intValue());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 9);
            // visitAvgTime is written as returned, with no conversion.
            cell.setCellValue(info.getVisitAvgTime());
            cell.setCellStyle(bodyCellStyle);
        }
    }
    
    /**
     * Uses the same row offset, style and regDate requirement as fillReport, but writes only the
     * first four columns. Payment, base code and visit fields are neither read nor written.
     */
    public static void fillReportSimple(Sheet worksheet, int startRowIndex, int startColIndex, List<Contact> dataList) {
        if (log.isDebugEnabled()) {
            log.debug("Excel download : {}", dataList.toString());
        }

        startRowIndex = startRowIndex + 2;
        CellStyle bodyCellStyle = worksheet.getWorkbook().createCellStyle();
        bodyCellStyle.setAlignment(CellStyle.ALIGN_CENTER);
        bodyCellStyle.setWrapText(true);

        for (int i = startRowIndex; i - startRowIndex < dataList.size(); i++) {
            Row row = worksheet.createRow((i + 1));
            Contact info = dataList.get(i - startRowIndex);

            Cell cell = row.createCell(startColIndex + 0);
            cell.setCellValue(DateUtil.convertToFormatWithOffset(info.getRegDate().getTime()));
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 1);
            cell.setCellValue(info.getCustId());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 2);
            cell.setCellValue(info.getPhone());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 3);
            cell.setCellValue(info.getEmail());
            cell.setCellStyle(bodyCellStyle);
        }
    }
}
