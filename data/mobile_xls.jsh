// Makes src/main/assets/mobile.xls (see README): sheet 2 holds a header row, then city and STD code.
import jxl.Workbook;
import jxl.write.*;
WritableWorkbook wb = Workbook.createWorkbook(new java.io.File("src/main/assets/mobile.xls"));
wb.createSheet("Operators", 0).addCell(new Label(0, 0, "Operator"));
WritableSheet sheet = wb.createSheet("STD codes", 1);
String[][] rows = {{"City", "STD Code"}, {"Surat", "261"}, {"Nagpur", "712"}, {"Indore", "731"}, {"Patna", "612"}, {"Bhopal", "755"}};
for (int i = 0; i < rows.length; i++) { sheet.addCell(new Label(0, i, rows[i][0])); sheet.addCell(new Label(1, i, rows[i][1])); }
wb.write();
wb.close();
/exit
