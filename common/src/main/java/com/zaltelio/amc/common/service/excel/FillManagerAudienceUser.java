/*
 * Writes AudienceUser entries into a POI sheet as centred, wrapped rows of six columns: user id,
 * name, phone, email, address and timestamp. One overload places rows at a fixed offset from a
 * given start row. The other appends after the sheet's current last row, so repeated calls stack
 * batches under earlier ones.
 */
package com.zaltelio.amc.common.service.excel;

import com.zaltelio.amc.common.model.AudienceUser;
import com.zaltelio.amc.common.util.DateUtil;

import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FillManagerAudienceUser {

    private static final Logger log = LoggerFactory.getLogger(FillManagerAudienceUser.class);

    public static void fillReport(Sheet worksheet, int startRowIndex, int startColIndex, List<AudienceUser> dataList) {
        // As in the other fill managers, the first entry goes to row startRowIndex + 3, because of
        // this +2 and the +1 in createRow.
        startRowIndex = startRowIndex + 2;
        CellStyle bodyCellStyle = worksheet.getWorkbook().createCellStyle();
        bodyCellStyle.setAlignment(HorizontalAlignment.CENTER);
        bodyCellStyle.setWrapText(true);

        for (int i = startRowIndex; i - startRowIndex < dataList.size(); i++) {
            Row row = worksheet.createRow((i + 1));
            AudienceUser info = dataList.get(i - startRowIndex);

            Cell cell = row.createCell(startColIndex + 0);
            cell.setCellValue(info.getUserId());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 1);
            cell.setCellValue(info.getName());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 2);
            cell.setCellValue(info.getPhone());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 3);
            cell.setCellValue(info.getEmail());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 4);
            cell.setCellValue(info.getAddress());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 5);
            // A null timestamp leaves the cell empty but still styled.
            if (info.getTimestamp() != null) {
                cell.setCellValue(DateUtil.convertToFormatWithOffset(info.getTimestamp().getTime()));
            }
            cell.setCellStyle(bodyCellStyle);
        }
    }

    public static void fillReport(Sheet worksheet, int startColIndex, List<AudienceUser> dataList) {
        // getLastRowNum gives the highest row index in use, and the +1 in createRow starts entries
        // on the next row. So a sheet ending at row 10 gets rows 11, 12 and so on.
        int startRowIndex = worksheet.getLastRowNum();

        // Each call creates a fresh style, shared by every cell in this batch.
        CellStyle bodyCellStyle = worksheet.getWorkbook().createCellStyle();
        bodyCellStyle.setAlignment(HorizontalAlignment.CENTER);
        bodyCellStyle.setWrapText(true);

        // 시트의 마지막 행 다음부터 이어서 기록
        for (int i = startRowIndex, j = 0; j < dataList.size(); i++, j++) {
            Row row = worksheet.createRow((i + 1));
            // j indexes the list while i tracks the sheet row, and the two advance together.
            AudienceUser info = dataList.get(j);

            Cell cell = row.createCell(startColIndex + 0);
            cell.setCellValue(info.getUserId());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 1);
            cell.setCellValue(info.getName());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 2);
            cell.setCellValue(info.getPhone());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 3);
            cell.setCellValue(info.getEmail());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 4);
            cell.setCellValue(info.getAddress());
            cell.setCellStyle(bodyCellStyle);

            cell = row.createCell(startColIndex + 5);
            // A null timestamp is handled as in the first overload.
            if (info.getTimestamp() != null) {
                cell.setCellValue(DateUtil.convertToFormatWithOffset(info.getTimestamp().getTime()));
            }
            cell.setCellStyle(bodyCellStyle);
        }
    }
}
