/*
 * Writes one centred, wrapped row per AudienceStat into a POI sheet, six columns from
 * startColIndex. The columns are work datetime, four counts as the getters return them, and stay
 * time converted through DateUtil.
 */
package com.zaltelio.amc.common.service.excel;

import com.zaltelio.amc.common.model.AudienceStat;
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
public class FillManagerAudienceStat {
    private static final Logger log = LoggerFactory.getLogger(FillManagerAudienceStat.class);

    public static void fillReport(Sheet worksheet, int startRowIndex, int startColIndex, List<AudienceStat> dataList) {
        if (log.isDebugEnabled()) {
            log.debug("Excel download : {}", dataList.toString());
        }

        // The offset works as in the other fill managers: the first entry lands on row
        // startRowIndex + 3, e.g. row 8 for startRowIndex 5.
        startRowIndex = startRowIndex + 2;
        // Each call adds one new style to the workbook, shared by all cells written here.
        CellStyle bodyCellStyle = worksheet.getWorkbook().createCellStyle();
        bodyCellStyle.setAlignment(CellStyle.ALIGN_CENTER);
        bodyCellStyle.setWrapText(true);

        for (int i = startRowIndex; i - startRowIndex < dataList.size(); i++) {
            Row row = worksheet.createRow((i + 1));
            AudienceStat info = dataList.get(i - startRowIndex);
            // Logs every entry at info level, unlike the debug-only dump of the whole list above,
            // so an export produces one log line per row.
            log.info("info : {}", info.toString());
            Cell cell = row.createCell(startColIndex + 0);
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
