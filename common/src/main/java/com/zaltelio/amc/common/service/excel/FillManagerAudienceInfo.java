/*
 * Writes one centred, wrapped row of audience information per list entry into a POI sheet, seven
 * columns wide starting at startColIndex. fillReport is static, so no instance of the Spring bean
 * is needed to call it.
 */
package com.zaltelio.amc.common.service.excel;

import com.zaltelio.amc.common.model.AudienceInfo;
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
public class FillManagerAudienceInfo {
    private static final Logger log = LoggerFactory.getLogger(FillManagerAudienceInfo.class);

    public static void fillReport(Sheet worksheet, int startRowIndex, int startColIndex, List<AudienceInfo> dataList) {
        if (log.isDebugEnabled()) {
            log.debug("Excel download : {}", dataList.toString());
        }

        // Data rows start three rows below startRowIndex: the +2 here plus the +1 in createRow. So
        // startRowIndex 0 writes the first entry to row 3 and leaves rows 0 to 2 untouched.
        startRowIndex = startRowIndex + 2;
        // Each call adds a new style to the workbook, and every cell written in this call shares
        // it.
        CellStyle bodyCellStyle = worksheet.getWorkbook().createCellStyle();
        bodyCellStyle.setAlignment(CellStyle.ALIGN_CENTER);
        bodyCellStyle.setWrapText(true);

        for (int i = startRowIndex; i - startRowIndex < dataList.size(); i++) {
            Row row = worksheet.createRow((i + 1));
            // regDate and audienceStat must be non-null for every entry, since both are
            // dereferenced without checks.
            AudienceInfo info = dataList.get(i - startRowIndex);

            Cell cell = row.createCell(startColIndex + 0);
            cell.setCellValue(info.getName());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 1);
            cell.setCellValue(DateUtil.convertToFormatWithOffset(info.getRegDate().getTime()));
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 2);
            cell.setCellValue(info.getAudienceStat().getUserCnt());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 3);
            cell.setCellValue(info.getAudienceStat().getSessCnt());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 4);
            cell.setCellValue(info.getAudienceStat().getVisitCnt());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 5);
            cell.setCellValue(info.getAudienceStat().getConsumerCnt());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 6);
            cell.setCellValue(DateUtil.convertMilliSecondsToString(info.getAudienceStat().getStayTime()));
            cell.setCellStyle(bodyCellStyle);

        }
    }
}
