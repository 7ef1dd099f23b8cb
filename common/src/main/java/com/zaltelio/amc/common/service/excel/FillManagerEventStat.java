/*
 * Writes a list of EventStat records into an HSSF worksheet, one row per record with six cells
 * from startColIndex on: work datetime, the user, session, visit and consumer counts, and stay
 * time passed through DateUtil.convertMilliSecondsToString. The first data row falls at
 * startRowIndex + 3, just under the header row that Layouter.buildHeaders writes at startRowIndex
 * + 2, so the two line up when given the same startRowIndex and startColIndex.
 */
package com.zaltelio.amc.common.service.excel;

import com.zaltelio.amc.common.model.EventStat;
import com.zaltelio.amc.common.util.DateUtil;

import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.ss.usermodel.CellStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FillManagerEventStat {
    private static final Logger log = LoggerFactory.getLogger(FillManagerEventStat.class);

    public static void fillReport(HSSFSheet worksheet, int startRowIndex, final int startColIndex, final List<EventStat> dataList) {

    	// The guard means the whole list is only turned into a string when debug logging is on; a
    	// null list fails with a NullPointerException at dataList.size() in any case.
    	if(log.isDebugEnabled()) {
        	log.debug("Excel download : {}", dataList.toString());
        }

        startRowIndex += 2;
        // One style is made per call and shared by all cells, since every createCellStyle call
        // adds another style to the workbook.
        HSSFCellStyle bodyCellStyle = worksheet.getWorkbook().createCellStyle();
        bodyCellStyle.setAlignment(CellStyle.ALIGN_CENTER);
        bodyCellStyle.setWrapText(true);

        // i runs from startRowIndex+2, reads elements 0 to size-1 and writes the sheet rows from
        // startRowIndex+3 on; with startRowIndex 0, rows 3 to size+2.
        for (int i = startRowIndex; i - startRowIndex < dataList.size(); i++) {
            HSSFRow row = worksheet.createRow(i + 1);
            EventStat info = dataList.get(i - startRowIndex);
            log.info("info : {}", info.toString());

            HSSFCell cell = row.createCell(startColIndex + 0);
            cell.setCellValue(info.getWorkDatetime());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 1);
            cell.setCellValue(info.getUserCnt());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 2);
            cell.setCellValue(info.getSessCnt());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 3);
            cell.setCellValue(info.getVisitCnt());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 4);
            cell.setCellValue(info.getConsumerCnt());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 5);
            cell.setCellValue(DateUtil.convertMilliSecondsToString(info.getStayTime()));
            cell.setCellStyle(bodyCellStyle);
         }
    }
}
